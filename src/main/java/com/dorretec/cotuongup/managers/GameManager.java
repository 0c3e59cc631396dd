/*
 * Deals piece types to the human and computer sides from two stacks. Each stack holds the same 15
 * pieces: two each of rook, cavalry, elephant, guard and catapult, plus five soldiers. Both stacks
 * are shuffled once in the constructor. Each getter pops one type, so a side can draw at most 15
 * times per GameManager.
 */
package com.dorretec.cotuongup.managers;

import com.dorretec.cotuongup.enums.PieceTypeEnum;

import java.util.Collections;
import java.util.Stack;

public class GameManager {
	Stack<PieceTypeEnum> humanPieceArray = new Stack<PieceTypeEnum>();
	Stack<PieceTypeEnum> computerPieceArray = new Stack<PieceTypeEnum>();

	public GameManager() {
		this.humanPieceArray.clear();
		this.computerPieceArray.clear();
		this.initArrayForRandom();
	}

	// Both sides get the same set of pieces, each in its own random order
	private void initArrayForRandom()
	{
		this.humanPieceArray.push(PieceTypeEnum.ROOK);
		this.humanPieceArray.push(PieceTypeEnum.ROOK);
		
		this.humanPieceArray.push(PieceTypeEnum.CAVALRY);
		this.humanPieceArray.push(PieceTypeEnum.CAVALRY);

		this.humanPieceArray.push(PieceTypeEnum.ELEPHANT);
		this.humanPieceArray.push(PieceTypeEnum.ELEPHANT);
		
		this.humanPieceArray.push(PieceTypeEnum.GUARD);
		this.humanPieceArray.push(PieceTypeEnum.GUARD);
		
		this.humanPieceArray.push(PieceTypeEnum.CATAPULT);
		this.humanPieceArray.push(PieceTypeEnum.CATAPULT);
		
		this.humanPieceArray.push(PieceTypeEnum.SOLDIER);
		this.humanPieceArray.push(PieceTypeEnum.SOLDIER);
		this.humanPieceArray.push(PieceTypeEnum.SOLDIER);
		this.humanPieceArray.push(PieceTypeEnum.SOLDIER);
		this.humanPieceArray.push(PieceTypeEnum.SOLDIER);
		
		// Both stacks are filled from the same pushes, so they always hold identical counts of
		// each type.
		this.computerPieceArray.addAll(this.humanPieceArray);
		
		Collections.shuffle(this.humanPieceArray);
		Collections.shuffle(this.computerPieceArray);		
	}
	
	public PieceTypeEnum getHumanPieceType()
	{
		// Pops from the top of the shuffled stack. A sixteenth call finds it empty and throws
		// EmptyStackException.
		return this.humanPieceArray.pop();
	}
	
	public PieceTypeEnum getComputerPieceType()
	{
		return this.computerPieceArray.pop();
	}	
}
