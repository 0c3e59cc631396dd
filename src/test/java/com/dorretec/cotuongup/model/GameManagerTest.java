/*
 * Draws fifteen piece kinds for each side from a fresh GameManager and checks that both sides get
 * the same multiset: five soldiers, two rooks and six kinds in all. A sixteenth human draw then
 * throws EmptyStackException.
 */
package com.dorretec.cotuongup.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.managers.GameManager;

import java.util.EmptyStackException;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class GameManagerTest {

	@Test
	public void eachSideIsDealtTheSameFifteenPieces() {
		final GameManager gameManager = new GameManager();
		final Map<PieceTypeEnum, Integer> human = new EnumMap<PieceTypeEnum, Integer>(PieceTypeEnum.class);
		final Map<PieceTypeEnum, Integer> computer = new EnumMap<PieceTypeEnum, Integer>(PieceTypeEnum.class);
		for (int i = 0; i < 15; i++) {
			human.merge(gameManager.getHumanPieceType(), 1, Integer::sum);
			computer.merge(gameManager.getComputerPieceType(), 1, Integer::sum);
		}
		assertEquals(human, computer);
		assertEquals(5, (int) human.get(PieceTypeEnum.SOLDIER));
		assertEquals(2, (int) human.get(PieceTypeEnum.ROOK));
		// Six kinds with 5 soldiers and 2 rooks leave 8 pieces for the other four kinds.
		assertEquals(6, human.size());
		assertThrows(EmptyStackException.class, gameManager::getHumanPieceType);
	}
}
