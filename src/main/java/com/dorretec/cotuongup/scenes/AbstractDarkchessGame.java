/*
 * Runs a dark-chess match scene on AndEngine, leaving touch handling to subclasses, which select
 * pieces and call movePiece. Loading builds a pause menu, a background and a fresh board through
 * initGame, and a reset from the menu or the scene rebuilds the board, manager and service and
 * reattaches the piece sprites. movePiece animates a sprite, and when the animation ends it
 * updates the board, flips hidden pieces, moves highlights, checks for a win or check and passes
 * the turn. Against the computer, each human move starts a ComputerMove task, and its result is
 * played back through movePiece on the update thread. The position fields and turn flags are
 * shared by touch handling, the animation callbacks and that task.
 */
package com.dorretec.cotuongup.scenes;

import android.os.AsyncTask;
import android.util.Log;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.common.LoadingRunnable;
import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.constants.GameConstants;
import com.dorretec.cotuongup.dtos.PieceMove;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.exceptions.GeneralNotFoundException;
import com.dorretec.cotuongup.managers.GameManager;
import com.dorretec.cotuongup.managers.ResourceManager;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.piece.DarkPiece;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.service.impl.GameService;
import com.dorretec.cotuongup.service.inteface.IGameService;
import com.dorretec.cotuongup.utils.GameUtils;
import com.dorretec.cotuongup.utils.SceneUtils;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.EntityBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

public abstract class AbstractDarkchessGame extends ManagedGameScene implements IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener {

	/**
	 * Menu item IDs are the consecutive values 0 to 3 and are matched in onMenuItemClicked. The
	 * order of the buttons on screen follows the addMenuItem calls, not these values.
	 */
	protected static final int MENU_RESET_GAME = 0;
	protected static final int MENU_SHOW_SETTING = MENU_RESET_GAME + 1;
	protected static final int MENU_QUIT_GAME = MENU_SHOW_SETTING + 1;
	protected static final int MENU_RESUME_GAME = MENU_QUIT_GAME + 1;
	/** Constant referencing string to show in log. */
	protected static final String LOG_TAG = DevConstants.LOGGER_TAG;

	protected static final float HEIGHT = DevConstants.GAME_HEIGHT;
	protected static final float WIDTH = DevConstants.GAME_WIDTH;
	

	protected Board board;
	protected GameManager gameManager;
	protected IGameService gameService;
	protected boolean isVersusComputer;

	protected boolean isGameStarted;
	protected boolean isSelectingPiece;
	/**
	 * Flipped according to the mover's side at the end of each move that does not win. A winning
	 * move leaves it unchanged.
	 */
	protected boolean isHumanTurn;

	protected MenuScene mMenuScene;

	protected String textWin;
	protected String textLose;

	/**
	 * Board index of the selected piece, or UNREAL_BOARD_UNIT_INDEX when none is selected. The
	 * computer task also writes its move source here.
	 */
	protected int takePiecePosition = DevConstants.UNREAL_BOARD_UNIT_INDEX;
	protected int intentMovePosition = DevConstants.UNREAL_BOARD_UNIT_INDEX; // intent movePiece position.
	/**
	 * Destination of the most recent finished move, kept so that move's highlight can be cleared
	 * once the other side moves.
	 */
	protected int lastMovePosition = DevConstants.UNREAL_BOARD_UNIT_INDEX;

	@Override
	public void onLoadLevel() {
		// The steps are added in this order, so the menu exists before initScene starts the game.
		addLoadingStep(new LoadingRunnable() {
			@Override
			public void onLoad() {
				mMenuScene = createMenuScene();
			}
		});
		
		addLoadingStep(new LoadingRunnable() {
			@Override
			public void onLoad() {
				initScene();
			}
		});
		
		addLoadingStep(new LoadingRunnable() {
			@Override
			public void onLoad() {
				
			}
		});
		
		this.setOnSceneTouchListener(this);
	}

	private MenuScene createMenuScene() {
		final MenuScene menuScene = new MenuScene(ResourceManager.getInstance().camera);
		// A full-screen black rectangle at 40% opacity dims the game. Because the menu's own
		// background is disabled, the board stays visible beneath it.
		Rectangle background = new Rectangle(WIDTH/2, HEIGHT/2, WIDTH, HEIGHT, ResourceManager.getVBOM());
		background.setColor(Color.BLACK);
		background.setAlpha(0.4f);
		menuScene.attachChild(background);
		
		final ITiledTextureRegion buttonTiledTextureRegion = ResourceManager.getTiledTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BUTTON);

		final SpriteMenuItem resumeSprite = new SpriteMenuItem(MENU_RESUME_GAME, buttonTiledTextureRegion.getTextureRegion(0), ResourceManager.getVBOM());
		resumeSprite.attachChild(new Text(resumeSprite.getWidth()*0.5f, resumeSprite.getHeight()*0.5f, ResourceManager.fontMain, GameConstants.TXT_MENU_RESUME, ResourceManager.getVBOM()));
		// Every button uses frame 0 of the shared button texture and is drawn at 2x scale while
		// selected and 1x otherwise.
		IMenuItem resumeMenuItem = new ScaleMenuItemDecorator(resumeSprite, 2.0f, 1.0f);
		menuScene.addMenuItem(resumeMenuItem);

		final SpriteMenuItem resetSprite = new SpriteMenuItem(MENU_RESET_GAME, buttonTiledTextureRegion.getTextureRegion(0), ResourceManager.getVBOM());
		resetSprite.attachChild(new Text(resetSprite.getWidth()*0.5f, resetSprite.getHeight()*0.5f, ResourceManager.fontMain, GameConstants.TXT_MENU_RESET, ResourceManager.getVBOM()));
		IMenuItem resetMenuItem = new ScaleMenuItemDecorator(resetSprite, 2.0f, 1.0f);
		menuScene.addMenuItem(resetMenuItem);
		
		final SpriteMenuItem optionSprite = new SpriteMenuItem(MENU_SHOW_SETTING, buttonTiledTextureRegion.getTextureRegion(0), ResourceManager.getVBOM());
		optionSprite.attachChild(new Text(optionSprite.getWidth()*0.5f, optionSprite.getHeight()*0.5f, ResourceManager.fontMain, GameConstants.TXT_MENU_OPTION, ResourceManager.getVBOM()));
		IMenuItem optionMenuItem = new ScaleMenuItemDecorator(optionSprite, 2.0f, 1.0f);
		menuScene.addMenuItem(optionMenuItem);
		
		final SpriteMenuItem backSprite = new SpriteMenuItem(MENU_QUIT_GAME, buttonTiledTextureRegion.getTextureRegion(0), ResourceManager.getVBOM());
		backSprite.attachChild(new Text(backSprite.getWidth()*0.5f, backSprite.getHeight()*0.5f, ResourceManager.fontMain, GameConstants.TXT_MENU_BACK, ResourceManager.getVBOM()));
		IMenuItem quitMenuItem = new ScaleMenuItemDecorator(backSprite, 2.0f, 1.0f);
		menuScene.addMenuItem(quitMenuItem);

		menuScene.buildAnimations();
		menuScene.setBackgroundEnabled(false);

		menuScene.setOnMenuItemClickListener(this);
		
		return menuScene;
	}

	@Override
	public void onResetScene() {
		initGame();
	}
	
	private void initScene() {
		loadBackground();
		initGame();
	}
	
	private void loadBackground() {
		final Sprite background = new Sprite(WIDTH/2, HEIGHT/2, ResourceManager.getTextureRegion(TextureTypeEnum.SHARED, ResourceManager.SHARED_BACKGROUND), ResourceManager.getVBOM());
		final Sprite board = new Sprite(WIDTH/2, HEIGHT/2, ResourceManager.getTextureRegion(TextureTypeEnum.GAME, ResourceManager.GAME_CHESS_BOARD), ResourceManager.getVBOM());
		board.setAlpha(0.8f);
		final Entity backgroundEntity = new Entity();
		backgroundEntity.attachChild(background);
		backgroundEntity.attachChild(board);
		final EntityBackground entityBackground = new EntityBackground(backgroundEntity);
		this.setBackground(entityBackground);
		this.setBackgroundEnabled(true);
	}
	
	/**
	 * Each call builds a new service, manager and board, so a reset carries no state over from the
	 * previous match. detachChildren drops every child entity, such as old piece sprites and
	 * result text. The board image survives because it is the scene background, not a child.
	 */
	private void initGame() {
		/** Create various objects. */
		gameService = new GameService();
		gameManager = new GameManager();
		board = new Board();
		board.createDarkchessGamePieces();
		
		/** Set current states */
		isSelectingPiece = false; // initially user is not selecting any piece
		// Play restarts with the human to move and nothing selected, whatever state the previous
		// match ended in.
		isGameStarted = true;
		isHumanTurn = true;

		// remove all old graphic
		detachChildren();
		attachPieces();
		
		if (ResourceManager.isEnabledSnowEffect()) {
			SceneUtils.attachParticletoScene(this);
		}
		
		SFXManager.playCheck(1.0f, 1.0f);
		SFXManager.playGameMusic();
	}
	
	/**
	 * Attaches the sprite of every occupied board unit and skips empty units.
	 */
	private void attachPieces() {
		for (int ii = 0; ii < board.getBoardUnitsLength(); ii++) {
			if (board.hasPiece(ii)) {
				this.attachChild(board.getPiece(ii).getTiledSprite());
			}
		}
	}
	
	/**
	 * Called with the opponent of the side that just moved. The piece on lastMovePosition loses
	 * its highlight only if it belongs to that side, so the mover's new highlight is kept. Before
	 * the first move, lastMovePosition is still the sentinel and nothing happens.
	 */
	protected void unHighlightLastMove(int side) {
		if (lastMovePosition != DevConstants.UNREAL_BOARD_UNIT_INDEX) {
			final Piece lastPiece = board.getPiece(lastMovePosition);
			if (lastPiece != null && lastPiece.getSide() == side) {
				// only unhighlight opponent last move
				lastPiece.unHighlightPiece();
			}
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touch) {
		return handleSceneTouchEvent(pScene, touch);
	}
	
	protected abstract boolean handleSceneTouchEvent(Scene pScene, TouchEvent touch);

	/**
	 * Works out the computer's reply on a background thread and plays it on the update thread. A
	 * new instance is started after each human move in a game against the computer.
	 */
	class ComputerMove extends AsyncTask<Void, Void, PieceMove> {
		/** The board the move is worked out for. A reset replaces board, and the move is then dropped. */
		private final Board moveBoard = board;

		@Override
		protected synchronized PieceMove doInBackground(Void... params) {
			PieceMove move = null;
			// board is the outer field, which is null after unloadGame. The move itself is
			// computed on the captured moveBoard.
			if (gameService != null && board != null) {
				try {
					move = gameService.generateComputerMove(moveBoard);
				}
				catch (GeneralNotFoundException e) {
					Log.e(LOG_TAG, "General not found", e);
					CoTuongUpActivity.makeToast("Error: General could not be found");
				}
			}
			return move;
		}

		@Override
		protected synchronized void onPostExecute(final PieceMove result) {
			try {
				// A missing move (no service, no board, or a failed general lookup) ends here. The
				// throw is caught below and only logged, so no move is played and isHumanTurn
				// stays false.
				if (result == null) {
					Log.e(LOG_TAG, "Null computer move");
					throw new IllegalArgumentException();
				}

				takePiecePosition = result.getFrom();
				intentMovePosition = result.getTo();

				// The move is played on the update thread, where the engine loop and the touches
				// also change the board and the scene.
				ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// Drops the move if a reset or unload replaced board after the task
						// started, or if the source unit is now empty.
						if (moveBoard == board && board.hasPiece(takePiecePosition)) {
							final Piece selectingPiece = board.getPiece(takePiecePosition);
							movePiece(selectingPiece, intentMovePosition);
						}
					}
				});
			}
			catch (Exception e) {
				Log.e(LOG_TAG, "Error while generating computer move", e);
				Log.e(LOG_TAG, "Root cause: Quit game when computer is thinking.", e);
			}
		}

	}

	/**
	 * Called with the mover's side after a move that does not win. It plays a sound and shows a
	 * toast when gameService reports check, and a missing general is logged and toasted instead.
	 */
	private void notifyIfCheck(int side) {
		try {
			if (gameService.isCheck(board, side)) {
				SFXManager.playCheck(1.0f, 1.0f);
				CoTuongUpActivity.makeToast(GameConstants.TXT_CHECK);
				Log.i(LOG_TAG, "Side " + side + " check.");
			}
		}
		catch (GeneralNotFoundException e) {
			Log.e(LOG_TAG, "General not found", e);
			CoTuongUpActivity.makeToast("Error: General could not be found");
		}
	}

	private void showResultText(int side) {
		// Side 1 gets textWin in red, and any other side gets textLose in black.
		final Text textEntity = new Text(WIDTH/2, HEIGHT/2, ResourceManager.fontTitle, side == 1 ? textWin : textLose, ResourceManager.getVBOM());
		textEntity.setColor(side == 1 ? Color.RED : Color.BLACK);
		this.attachChild(textEntity);
		// The text fades in for 1 s, holds for 3 s and fades out for 1 s, so it is on screen about
		// 5 s before the game-over layer appears.
		textEntity.registerEntityModifier(new SequenceEntityModifier(new FadeInModifier(1), new DelayModifier(3), new FadeOutModifier(1, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// not used
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
				// The detach is queued on the update thread rather than done inside the modifier
				// callback.
				ResourceManager.getInstance().engine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						detachChild(pItem);
						SceneManager.showGameOverConfirmLayer(false);
					}
				});
			}
		})));
	}
	
	@Override
	public void onUnloadScene() {
		unloadGame();
	}
	
	/**
	 * Nulling board makes a pending ComputerMove drop its result, because moveBoard no longer
	 * equals board.
	 */
	private void unloadGame() {
		detachChildren();
		gameManager = null;
		board = null;
	}
	
	@Override
	public void onBackPressed() {
		// The back and menu keys toggle the pause menu. An open menu closes and the music resumes;
		// otherwise the menu opens and the music pauses.
		if (this.hasChildScene()) {
			mMenuScene.back();
			SFXManager.playHide(1.0f, 1.0f);
			SFXManager.resumeMusic();
		} else {
			// The menu is not modal for drawing, so the game stays visible. It is modal for
			// updates and touches, so the game scene neither updates nor receives touches while
			// the menu is open.
			this.setChildScene(mMenuScene, false, true, true);
			SFXManager.playHide(1.0f, 1.0f);
			SFXManager.pauseMusic();
		}
	}
	
	@Override
	public void onMenuPressed() {
		onBackPressed();
	}

	@Override
	public boolean onMenuItemClicked(
			MenuScene pMenuScene,
			IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		boolean handledEvent = true;
		SFXManager.playButtonClick(1.0f, 1.0f);
		switch (pMenuItem.getID()) {
		// Starts a new match through initGame, then closes the menu and resets it for the next
		// time it opens.
		case MENU_RESET_GAME:
			initGame();
			this.clearChildScene();
			mMenuScene.reset();
			break;
		case MENU_SHOW_SETTING:
			// The options layer opens over the menu, which stays attached.
			SFXManager.resumeMusic();
			SceneManager.showOptionsLayer(true);
			break;
		case MENU_QUIT_GAME:
			SceneManager.showMainMenuWithInterstitialAd();
			break;
		case MENU_RESUME_GAME:
			SFXManager.resumeMusic();
			this.clearChildScene();
			mMenuScene.reset();
			break;
		default:
			// Unknown IDs report the click as unhandled.
			handledEvent = false;
			break;
		}
		return handledEvent;
	}
	
	/**
	 * Slides the piece sprite to the target unit over 0.5 s. The board is updated only when the
	 * animation ends, so until then it still holds the piece on its old unit.
	 */
	protected void movePiece(final Piece piece, final int intentMovePosition) {
		// Read before the animation starts. Whether the target is occupied decides the capture
		// effects at the start and at the end.
		final boolean isEatPiece = board.hasPiece(intentMovePosition);
		final int pieceSide = piece.getSide();
		
		IEntityModifier.IEntityModifierListener pieceMoveModifierListener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				if (isEatPiece) {
					// Sending the captured piece to the bottom z-index and re-sorting keeps the
					// moving sprite drawn above it.
					board.getPiece(intentMovePosition).getTiledSprite().setZIndex(DevConstants.BOTTOM_Z_INDEX);
					sortChildren();
				}
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if (isEatPiece) {
					board.getPiece(intentMovePosition).getTiledSprite().setVisible(false);
					SFXManager.playEat(1.0f, 1.0f);
				}
				else {
					SFXManager.playMoveFinish(1.0f, 1.0f);
				}

				board.movePiece(piece.getPositionInBoard(), intentMovePosition);
				// A dark piece is revealed when it arrives. Its sprite is hidden, and a flipped
				// piece of the mover's piece type is built at the target, attached and put on the
				// board in its place.
				if (piece.isDarkPiece()) {
					piece.getTiledSprite().setVisible(false);
					final PieceTypeEnum pte = piece.isHumanSide() ? gameManager.getHumanPieceType() : gameManager.getComputerPieceType();
					final Piece newFlippedPiece = GameUtils.flipPieceWithGraphic(
							board.getBoardUnit(intentMovePosition), 
							(DarkPiece)piece, 
							pte);
					AbstractDarkchessGame.this.attachChild(newFlippedPiece.getTiledSprite());
					board.putPiece(newFlippedPiece, intentMovePosition);
					newFlippedPiece.highlightPiece();
				}
				else {
					piece.highlightPiece();
				}
				// The opponent's previous highlight must be cleared before lastMovePosition is
				// overwritten, because unHighlightLastMove reads the old value.
				unHighlightLastMove(GameUtils.getOpponentSide(pieceSide));
				lastMovePosition = intentMovePosition;

				isSelectingPiece = false;

				try {
					if (gameService.checkWin(board, pieceSide)) {
						showResultText(pieceSide);
						if (isVersusComputer) {
							if (GameUtils.isHumanSide(pieceSide)) {
								SFXManager.playWin(1.0f, 1.0f);
							}
							else {
								SFXManager.playLose(1.0f, 1.0f);
							}
						}
						else {
							// play win for 2 players case.
							SFXManager.playWin(1.0f, 1.0f);
						}
						isGameStarted = false;
						Log.i(LOG_TAG, "Side " + pieceSide + " Win.");
						// Returning skips the turn change and the computer move, and isGameStarted
						// being false stops further play.
						return;
					}
				}
				catch (GeneralNotFoundException e) {
					Log.e(LOG_TAG, "General not found", e);
					CoTuongUpActivity.makeToast("Error: General could not be found");
				}
				
				if (GameUtils.isHumanSide(pieceSide)) {
					isHumanTurn = false;
				}
				else {
					isHumanTurn = true;
				}
				notifyIfCheck(pieceSide);

				// isHumanTurn is already false here, so GameOnePlayer turns away touches while the
				// computer is thinking.
				if (isVersusComputer && GameUtils.isHumanSide(pieceSide)) {
					/** Computer play */
					Log.i(LOG_TAG, "Computer take move.");
					new ComputerMove().execute();
				}
			}
		};
		
		final MoveModifier pieceMoveModifier = new MoveModifier(
				0.5f, 
				piece.getTiledSprite().getX(), 
				piece.getTiledSprite().getY(), 
				board.getBoardUnit(intentMovePosition).getCorX(),
				board.getBoardUnit(intentMovePosition).getCorY(),
				pieceMoveModifierListener);
		piece.getTiledSprite().registerEntityModifier(pieceMoveModifier);
	}

}
