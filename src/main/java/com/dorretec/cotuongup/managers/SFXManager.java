/*
 * Loads the game's background music tracks and sound effects from the "sfx/" assets once, into a
 * single static instance, and plays them through static methods. Two flags gate playback: while
 * sound is off, playSound does nothing, and music calls start a track only while music is on. The
 * setters also write each flag to shared preferences through SharedPrefManager. musicPlaying holds
 * the track that play, pause and toggle act on, and playMusic switches it. The instance is built
 * when the class is first used, so ResourceManager's engine and activity must already exist before
 * any method here is called.
 */
package com.dorretec.cotuongup.managers;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SFXManager
{    
	// ===========================================================
	// Constants
	// ===========================================================	
	private static final String MUSIC_RESOURCE_BASE_PATH = "sfx/";
	/**
	 * Both factories read from the same folder, so every file name below is resolved relative to
	 * "sfx/".
	 */
	private static final String SOUND_RESOURCE_BASE_PATH = "sfx/";

	private static final String GAME_BG_MUSIC_NAME = "bgmusic.ogg";
	private static final String MENU_BG_MUSIC_NAME = "tea_ceremony.ogg";
	
	private static final String CHECK_SOUND_NAME = "check.wav";
	private static final String EAT_SOUND_NAME = "eat.wav";
	private static final String HIDE_SOUND_NAME = "hide.wav";
	private static final String SELECT_SOUND_NAME = "select.wav";
	private static final String MOVE_FINISH_SOUND_NAME = "movefinish.wav";
	
	private static final String WIN_SOUND_NAME = "win.ogg";
	private static final String LOSE_SOUND_NAME = "lose.ogg";
	
	private static final String BUTTON_CLICK_SOUND_NAME = "button.wav";

	// ===========================================================
	// Fields
	// ===========================================================

	private static final SFXManager INSTANCE = new SFXManager();

	// Information about status:
	private boolean isSoundEnabled;
	/**
	 * Both flags start false, and the constructor does not read the stored preferences, so music
	 * and sound stay off until a setter or toggleMusic sets them.
	 */
	private boolean isMusicEnabled;

	// Music Resources:
	private Music musicGame; // Game music
	private Music musicMenu; // Menu music
	/**
	 * Always either musicGame or musicMenu; it starts as musicMenu and is reassigned only in
	 * playMusic.
	 */
	private Music musicPlaying; // The current audio track that's being played
	
	// Sound Resources:
	private Sound soundCheck;
	private Sound soundEat;
	private Sound soundHide;
	private Sound soundSelect;
	private Sound soundMoveFinish;
	
	private Sound soundWin;
	private Sound soundLose;
	
	private Sound soundButtonClick;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SFXManager()
	{
		// Sets the base path from where the music will be loaded from
		MusicFactory.setAssetBasePath(MUSIC_RESOURCE_BASE_PATH);

		// Sets the base path from where the sounds will be loaded from
		SoundFactory.setAssetBasePath(SOUND_RESOURCE_BASE_PATH);

		// An IOException from any asset stops loading at that point and is only logged, so that
		// asset and every field assigned after it stay null.
		try
		{
			// Load the audio tracks
			musicGame = MusicFactory.createMusicFromAsset(
					ResourceManager.getEngine().getMusicManager(),
					ResourceManager.getActivity(), GAME_BG_MUSIC_NAME);
			musicGame.setLooping(true);

			musicMenu = MusicFactory.createMusicFromAsset(
					ResourceManager.getEngine().getMusicManager(),
					ResourceManager.getActivity(), MENU_BG_MUSIC_NAME);
			musicMenu.setLooping(true);
			
			// Each looping track is started and then paused at once, so both are paused when the
			// constructor returns.
			musicMenu.play();
			musicMenu.pause();
			
			musicGame.play();
			musicGame.pause();
			
			// The current music is the menu music by default
			musicPlaying = musicMenu;

			// Load the sound effects
			soundCheck = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), CHECK_SOUND_NAME);
			
			soundEat = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), EAT_SOUND_NAME);
			
			soundHide = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), HIDE_SOUND_NAME);
			
			
			soundMoveFinish = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), MOVE_FINISH_SOUND_NAME);
			
			soundSelect = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), SELECT_SOUND_NAME);
			
			soundWin = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), WIN_SOUND_NAME);
			
			soundLose = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), LOSE_SOUND_NAME);

			soundButtonClick = SoundFactory.createSoundFromAsset(ResourceManager.getActivity()
					.getSoundManager(), ResourceManager.getActivity(), BUTTON_CLICK_SOUND_NAME);
			
		}
		catch (IOException e)
		{
			Debug.e(e);
		}

	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public static SFXManager getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Needs every sound field to be loaded. The volume set here lasts only until playSound sets
	 * its own volume for that sound.
	 */
	private void setVolumeForAllSounds(float pVolume)
	{
		soundCheck.setVolume(pVolume);
		soundEat.setVolume(pVolume);
		soundHide.setVolume(pVolume);
		soundSelect.setVolume(pVolume);
		soundMoveFinish.setVolume(pVolume);
		soundWin.setVolume(pVolume);
		soundLose.setVolume(pVolume);
		soundButtonClick.setVolume(pVolume);
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public static boolean isSoundEnabled()
	{
		return getInstance().isSoundEnabled;
	}

	public static boolean isMusicEnabled()
	{
		return getInstance().isMusicEnabled;
	}

	public static void setSoundEnable(boolean isEnabled)
	{
		getInstance().isSoundEnabled = isEnabled;
		// Maps the flag to full volume (1) or silence (0) for all eight sounds before the flag is
		// persisted.
		getInstance().setVolumeForAllSounds(getInstance().isSoundEnabled ? 1
				: 0);
		SharedPrefManager.writeBooleanValue(ResourceManager.getContext(),
				SharedPrefManager.KEY_SOUNDS_ENABLED,
				getInstance().isSoundEnabled);
	}

	/**
	 * Stores and persists the flag only. Unlike toggleMusic it neither starts nor pauses the
	 * current track, so the change takes effect on the next playMusic or resumeMusic call.
	 */
	public static void setMusicEnable(boolean isEnabled)
	{
		getInstance().isMusicEnabled = isEnabled;

		SharedPrefManager.writeBooleanValue(ResourceManager.getContext(),
				SharedPrefManager.KEY_MUSIC_ENABLED,
				getInstance().isMusicEnabled);
	}

	/**
	 * Does the same as setMusicEnable, then applies the change at once: true resumes musicPlaying
	 * and false pauses it.
	 */
	public static void toggleMusic(boolean isEnabled)
	{
		getInstance().isMusicEnabled = isEnabled;
		SharedPrefManager.writeBooleanValue(ResourceManager.getContext(),
				SharedPrefManager.KEY_MUSIC_ENABLED,
				getInstance().isMusicEnabled);

		if (isEnabled)
		{
			getInstance().musicPlaying.play();
		}
		else
		{
			getInstance().musicPlaying.pause();
		}
	}

	/**
	 * @param resetMusic true if we want to restart the music from the beginning
	 */
	private static void playMusic(Music music, boolean resetMusic)
	{
		// The outgoing track is paused before the switch, so only one track plays. With music off,
		// the new track is selected but left paused for a later toggleMusic or resumeMusic.
		getInstance().musicPlaying.pause();
		getInstance().musicPlaying = music;

		if (resetMusic)
		{
			getInstance().musicPlaying.seekTo(0);
		}

		if (isMusicEnabled())
		{
			getInstance().musicPlaying.play();
		}
	}

	/**
	 * Rate and volume are written onto the shared Sound object before it plays, so they stay set
	 * until the next call for that sound. While sound is off, nothing is changed or played.
	 */
	private static void playSound(Sound sound, float rate, float volume)
	{
		if (isSoundEnabled())
		{
			sound.setRate(rate);
			sound.setVolume(volume);
			sound.play();
		}
	}

	public static void playGameMusic()
	{
		// The game track restarts from 0 on every call, while the menu track below resumes. Going
		// menu, game, menu, the menu track continues from its pause point and the game track
		// starts over.
		playMusic(getInstance().musicGame, true);
	}

	public static void playMenuMusic()
	{
		playMusic(getInstance().musicMenu, false);
	}

	public static void pauseMusic()
	{
		// Pauses whatever the music flag is, while resumeMusic checks the flag first.
		getInstance().musicPlaying.pause();
	}

	public static void resumeMusic()
	{
		// Make sure that the music is enabled
		if (isMusicEnabled())
		{
			getInstance().musicPlaying.play();
		}
	}

	public static void playCheck(float pRate, float pVolume)
	{
		playSound(getInstance().soundCheck, pRate, pVolume);
	}
	
	public static void playEat(float pRate, float pVolume)
	{
		playSound(getInstance().soundEat, pRate, pVolume);
	}
	
	public static void playHide(float pRate, float pVolume)
	{
		playSound(getInstance().soundHide, pRate, pVolume);
	}
	
	public static void playMoveFinish(float pRate, float pVolume)
	{
		playSound(getInstance().soundMoveFinish, pRate, pVolume);
	}
	
	public static void playSelect(float pRate, float pVolume)
	{
		playSound(getInstance().soundSelect, pRate, pVolume);
	}
	
	public static void playWin(float pRate, float pVolume)
	{
		playSound(getInstance().soundWin, pRate, pVolume);
	}
	
	public static void playLose(float pRate, float pVolume)
	{
		playSound(getInstance().soundLose, pRate, pVolume);
	}
	
	public static void playButtonClick(final float pRate, final float pVolume)
	{
		playSound(getInstance().soundButtonClick, pRate, pVolume);
	}
}
