package com.dorretec.cotuongup.dtos;

/**
 * One move on the board, from one board index (0..89) to another.
 */
public class PieceMove {

	private int from;
	private int to;

	public PieceMove(int from, int to) {
		this.from = from;
		this.to = to;
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}
}
