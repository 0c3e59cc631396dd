package com.dorretec.cotuongup.model.piece;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.utils.GameUtils;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Board squares are indices 0-89 over 9 columns, with row = index / 9 and col = index % 9. side is
 * SIDE_HUMAN or SIDE_COMPUTER.
 */
public abstract class Piece {

	public static final int SIDE_HUMAN = 1;
	public static final int SIDE_COMPUTER = 2;
	
	protected static final int PIECE_NORMAL_TILED_INDEX = 0;
	protected static final int PIECE_HIGHLIGHT_TILED_INDEX = 1;
	
	protected int side;
	//current position of piece in board
	protected int positionInBoard;
	private TiledSprite tiledSprite;
	protected PieceTypeEnum type;
	
	/**
	 * Only this constructor creates a sprite. Pieces from the other constructor have a null sprite
	 * until setTiledSprite is called, which highlightPiece and unHighlightPiece need.
	 */
	public Piece(final float pX, final float pY,
			final ITiledTextureRegion tiledTextureRegion, final int side, final int positionInBoard,
			final PieceTypeEnum type) {
		this.tiledSprite = new TiledSprite(pX, pY, tiledTextureRegion, ResourceManager.getVBOM());
		initPieceData(side, positionInBoard, type);
	}
	
	public Piece(final int side, final int positionInBoard, 
			final PieceTypeEnum type) {
		initPieceData(side, positionInBoard, type);
	}
	
	private void initPieceData(final int side, final int positionInBoard, final PieceTypeEnum type) {
		this.side = side;
		this.positionInBoard = positionInBoard; 
		this.type = type;
	}
	
	/**
	 * Judge whether this piece can move to intentToMoveIndex
	 * @param board Board game
	 * @param intentToMoveIndex index in board
	 * @return true if piece is not move to self position, not move to off_board position,
	 * not move to a position has own side piece, is not restricted
	 */
	public boolean isMovable(final Board board, final int intentToMoveIndex) {
		// Order matters. The 0-89 bounds test runs before any board lookup, and own-side targets
		// are rejected before the path rules. isNotRestricted runs last because Rook's version
		// assumes isAvailablePath has already put the target on the same row or column.
		return intentToMoveIndex != positionInBoard
					&& intentToMoveIndex >= 0 && intentToMoveIndex < DevConstants.BOARD_UNIT_NUM
					&& (!board.hasPiece(intentToMoveIndex) 
							|| !board.getPiece(intentToMoveIndex).isOfSide(side))
		                && isAvailablePath(intentToMoveIndex)
		                && isNotRestricted(intentToMoveIndex, board);
	}
	
	public abstract boolean isAvailablePath(final int intentToMovePos);	
	
	public abstract boolean isNotRestricted(final int clickedIndex, final Board board);
	
	public void setPositionInBoard(final int index) {
		this.positionInBoard = index;
	}
	
	public int getPositionInBoard() {
		return this.positionInBoard;
	}
	
	public int getSide() {
		return this.side;
	}
	
	protected abstract int valueOfPiece();

	public int getValue() {
		return valueOfPiece();
	}
	
	protected abstract int[] bonusArrayHumanSideOfPiece();
	protected abstract int[] bonusArrayComputerSideOfPiece();
	/**
	 * Tables are stored with rows mirrored. Position 13 (row 1, col 4) reads index (9 - 1) * 9 + 4
	 * = 76. A position outside 0-89 makes the lookup throw, and every call builds a fresh table.
	 */
	public int getBonus() {		
		int row = positionInBoard/9;
		int col = positionInBoard%9;
		int valueIndex = (9-row)*9+col;
		return isHumanSide() 
				? this.bonusArrayHumanSideOfPiece()[valueIndex] 
						: this.bonusArrayComputerSideOfPiece()[valueIndex];
	}
	
	public PieceTypeEnum getType() {
		return type;
	}	
	
	public void setType(PieceTypeEnum type) {
		this.type = type;
	}	
	
	/**
	 * Flip one dark piece
	 * Create a new Piece with the real one {@link PieceTypeEnum}
	 * @param newPieceType type of the real piece
	 * @param side {@link Piece#SIDE_HUMAN} or {@link Piece#SIDE_COMPUTER}
	 * @return a Piece, or null if this piece is not a dark piece
	 */
	public Piece flipPieceWithGraphic(PieceTypeEnum newPieceType, int side) {
		// The new piece's sprite starts at (0, 0), and the piece takes over this piece's current
		// position. Any type other than DARK_PIECE gets null.
		Piece newRealPiece = null;		
		if (this.getType() == PieceTypeEnum.DARK_PIECE) {
			newRealPiece = GameUtils.createPieceWithGraphic(0.0F, 0.0F, newPieceType, side, positionInBoard);			
		}
		return newRealPiece;
	}
	
	public void highlightPiece() {
		this.tiledSprite.setCurrentTileIndex(PIECE_HIGHLIGHT_TILED_INDEX);
	}
	
	public void unHighlightPiece() {
		this.tiledSprite.setCurrentTileIndex(PIECE_NORMAL_TILED_INDEX);
	}	
	
	public boolean isDarkPiece() {
		return this.type == PieceTypeEnum.DARK_PIECE;
	}
	
	public boolean isHumanSide() {
		return this.side == SIDE_HUMAN;
	}
	
	public boolean isComputerSide() {
		return this.side == SIDE_COMPUTER;
	}
	
	public boolean isOfSide(int side) {
		return this.side == side;
	}
	
	public boolean isGeneral() {
		return this.type == PieceTypeEnum.GENERAL;
	}

	public TiledSprite getTiledSprite() {
		return tiledSprite;
	}

	public void setTiledSprite(TiledSprite tiledSprite) {
		this.tiledSprite = tiledSprite;
	}
}
