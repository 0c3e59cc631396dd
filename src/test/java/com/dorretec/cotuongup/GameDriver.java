package com.dorretec.cotuongup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.PieceTypeEnum;
import com.dorretec.cotuongup.managers.SFXManager;
import com.dorretec.cotuongup.managers.SceneManager;
import com.dorretec.cotuongup.model.board.Board;
import com.dorretec.cotuongup.model.board.BoardUnit;
import com.dorretec.cotuongup.model.piece.Piece;
import com.dorretec.cotuongup.scenes.BaseScene;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Predicate;

import org.andengine.entity.IEntity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the started game as a player would: taps are MotionEvents on the activity's view, and
 * Robolectric's clock runs the engine.
 */
public final class GameDriver {
	public final ActivityController<CoTuongUpActivity> controller;
	public final CoTuongUpActivity activity;

	private GameDriver() {
		// The computer's move is worked out in line, so a test can wait for it on the clock.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		controller = Robolectric.buildActivity(CoTuongUpActivity.class).setup();
		activity = controller.get();
	}

	public static GameDriver start() {
		return new GameDriver();
	}

	/** Starts the activity and waits until the splash has given way to the main menu. */
	public static GameDriver startAtMainMenu() {
		final GameDriver driver = start();
		driver.advance(4);
		return driver;
	}

	public void advance(final double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** Starts a game from the main menu (Play, then One player or Two players) and waits out the loading screen. */
	public void startGame(final boolean pOnePlayer) {
		tapCenterOf(button("btnPlay"));
		advance(1);
		tapCenterOf(button(pOnePlayer ? "btnOnePlayer" : "btnTwoPlayer"));
		advance(3);
	}

	/** A button of the current scene, by its field name. */
	public IEntity button(final String pFieldName) {
		return field(SceneManager.getCurrentScene(), pFieldName);
	}

	/** The board of the running game. */
	public Board board() {
		return field(SceneManager.getCurrentScene(), "board");
	}

	/** Clears the running game's board and sets the given pieces on it, as square, type, side triples. */
	public Board setUpBoard(final Object... pSquareTypeSide) {
		final Board board = board();
		final BaseScene game = SceneManager.getCurrentScene();
		for (int i = 0; i < board.getBoardUnitsLength(); i++) {
			board.takePiece(i);
		}
		game.detachChildren();
		for (int i = 0; i < pSquareTypeSide.length; i += 3) {
			final int square = (Integer) pSquareTypeSide[i];
			board.createPieceWithGraphic(square, (PieceTypeEnum) pSquareTypeSide[i + 1], (Integer) pSquareTypeSide[i + 2]);
			game.attachChild(board.getPiece(square).getTiledSprite());
		}
		return board;
	}

	/** How many pieces on the board pass the test. */
	public static int countPieces(final Board pBoard, final Predicate<Piece> pTest) {
		int count = 0;
		for (int i = 0; i < pBoard.getBoardUnitsLength(); i++) {
			count += pBoard.hasPiece(i) && pTest.test(pBoard.getPiece(i)) ? 1 : 0;
		}
		return count;
	}

	/** Reads a field that the game keeps to itself (a class for a static field). */
	@SuppressWarnings("unchecked")
	public static <T> T field(final Object pTarget, final String pFieldName) {
		for (Class<?> type = pTarget instanceof Class ? (Class<?>) pTarget : pTarget.getClass(); type != null; type = type.getSuperclass()) {
			try {
				final Field field = type.getDeclaredField(pFieldName);
				field.setAccessible(true);
				return (T) field.get(pTarget instanceof Class ? null : pTarget);
			} catch (final NoSuchFieldException e) {
				continue;
			} catch (final IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("No field " + pFieldName);
	}

	/** One of SFXManager's sounds or tracks, by its field name. */
	public static <T> T sfx(final String pFieldName) {
		return field(SFXManager.getInstance(), pFieldName);
	}

	public View gameView() {
		final ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	public void tapCenterOf(final IEntity pEntity) {
		final float[] center = pEntity.convertLocalCoordinatesToSceneCoordinates(pEntity.getWidth() * 0.5f, pEntity.getHeight() * 0.5f);
		tap(center[0], center[1]);
	}

	public void tapBoard(final int pBoardIndex) {
		final BoardUnit unit = new BoardUnit(pBoardIndex);
		tap(unit.getCorX(), unit.getCorY());
	}

	/** A tap at camera coordinates (800x480, origin at the lower left), then time for the buttons to react. */
	public void tap(final float pX, final float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		advance(0.2);
		touch(MotionEvent.ACTION_UP, pX, pY);
		advance(0.3);
	}

	public void touch(final int pAction, final float pX, final float pY) {
		final View view = gameView();
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, pAction,
				pX / DevConstants.GAME_WIDTH * view.getWidth(), (1 - pY / DevConstants.GAME_HEIGHT) * view.getHeight(), 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void pressKey(final int pKeyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, pKeyCode));
	}
}
