/*
 * Loads, looks up and frees the game's textures and fonts through one lazily created shared
 * instance. setup must run first: it stores the activity, engine, context and camera, and reads a
 * flag from a properties asset that picks one of two folder loaders. Each loader lists an asset
 * folder and turns each image into a texture region, tiled when the file name starts with the "ss"
 * prefix, with column and row counts read from that name. It loads the texture and appends it to
 * one of four lists chosen by TextureTypeEnum. Lookups scan that list by name ignoring case;
 * unloading a group frees and empties its list, and the static fonts load and unload with the
 * shared group.
 */
package com.dorretec.cotuongup.managers;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import com.dorretec.cotuongup.CoTuongUpActivity;
import com.dorretec.cotuongup.common.ManagedTexture;
import com.dorretec.cotuongup.constants.DevConstants;
import com.dorretec.cotuongup.enums.TextureTypeEnum;
import com.dorretec.cotuongup.utils.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class ResourceManager {

	/**
	 * The default resources path
	 */
	public static final String SHARED_RESOURCES_BASE_PATH = "gfx/";
	public static final String MENU_RESOURCES_BASE_PATH = "gfx/menu/";
	public static final String SPLASH_RESOURCES_BASE_PATH = "gfx/splash/";
	public static final String GAME_RESOURCES_BASE_PATH = "gfx/game/";

	/**
	 * Textures
	 */
	private static final String ASSET_EXTENSION = ".png";
	/**
	 * File names starting with this prefix are sprite sheets, read as
	 * "ss_<columns>_<rows>_<rest>"; for example "ss_2_1_blk_general.png" splits on "_" into "ss",
	 * "2", "1", ... giving 2 columns and 1 row.
	 */
	private static final String SPRITE_SHEET_PREFIX = "ss";
	/**
	 * These names are asset file names without folder or extension, matching the name stored for
	 * each ManagedTexture, so "background" finds the texture loaded from "gfx/background.png".
	 */
	public static final String SHARED_BACKGROUND = "background";
	public static final String SHARED_SNOW_LARGE = "snow_large";
	public static final String SHARED_SNOW_SMALL = "snow_small";
	public static final String COBA_GAME_LOGO = "coba";
	/**
	 * One column and two rows, so this region holds two tiles stacked vertically.
	 */
	public static final String SHARED_BUTTON = "ss_1_2_button";
	public static final String SHARED_TOGGLE_BUTTON = "ss_2_1_toggleButton";

	public static final String GAME_BLACK_GENERAL = "ss_2_1_blk_general";
	public static final String GAME_RED_GENERAL = "ss_2_1_red_general";

	public static final String GAME_BLACK_GUARD = "ss_2_1_blk_guard";
	public static final String GAME_RED_GUARD = "ss_2_1_red_guard";

	public static final String GAME_BLACK_ROOK = "ss_2_1_blk_rook";
	public static final String GAME_RED_ROOK = "ss_2_1_red_rook";

	public static final String GAME_BLACK_ELEPHANT = "ss_2_1_blk_elephant";
	public static final String GAME_RED_ELEPHANT = "ss_2_1_red_elephant";

	public static final String GAME_BLACK_CATAPULT = "ss_2_1_blk_catapult";
	public static final String GAME_RED_CATAPULT = "ss_2_1_red_catapult";

	public static final String GAME_BLACK_CAVALRY = "ss_2_1_blk_cavalry";
	public static final String GAME_RED_CAVALRY = "ss_2_1_red_cavalry";

	public static final String GAME_BLACK_DARKPIECE = "ss_2_1_blk_darkpiece";
	public static final String GAME_RED_DARKPIECE = "ss_2_1_red_darkpiece";

	public static final String GAME_BLACK_SOLDIER = "ss_2_1_blk_soldier";
	public static final String GAME_RED_SOLDIER = "ss_2_1_red_soldier";

	public static final String GAME_CHESS_BOARD = "chess_board";

	/**
	 * Font
	 */
	public static final String FONT_RESOURCES_BASE_PATH = "fonts/";
	private static final String FONT_MAIN = "Vnthfap3.TTF";
	private static final String FONT_TITLE = "Vnhltfap.ttf";
	public static Font fontMain;
	public static Font fontTitle;

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static ResourceManager INSTANCE;

	/**
	 * False unless the property reads "true" ignoring case; it also stays false when the
	 * properties file cannot be opened or the property is absent, since Boolean.valueOf(null) is
	 * false.
	 */
	private boolean isAssetEncrypted;

	public CoTuongUpActivity activity;
	public Engine engine;
	public Context context;
	public Camera camera;

	/**
	 * One list per TextureTypeEnum group, filled in load order. Loading the same folder twice
	 * appends duplicates, and lookups return the first match.
	 */
	public final List<ManagedTexture> sharedTextures = new ArrayList<ManagedTexture>();
	public final List<ManagedTexture> splashTextures = new ArrayList<ManagedTexture>();
	public final List<ManagedTexture> menuTextures = new ArrayList<ManagedTexture>();
	public final List<ManagedTexture> gameTextures = new ArrayList<ManagedTexture>();

	public float cameraWidth;
	public float cameraHeight;

	public boolean isEnabledSnowEffect;
	
	/**
	 * Static, so it outlives the instance fields, and setup resets it to true.
	 */
	public static boolean isFirstTimeShowMainMenu = true;

	/**
	 * Synchronized so two threads making the first call cannot create two instances.
	 */
	public static synchronized ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	/**
	 * Must run before any load or getter that uses engine or context, since those fields start
	 * null.
	 */
	public void setup(final CoTuongUpActivity pActivity, final Engine pEngine,
			final Context pContext, final Camera pCamera) {

		activity = pActivity;
		engine = pEngine;
		context = pContext;
		camera = pCamera;
		// Camera size is copied once here, so later changes to the camera are not reflected in
		// cameraWidth and cameraHeight.
		cameraWidth = pCamera.getWidth();
		cameraHeight = pCamera.getHeight();

		// Load default key value property
		final Resources resources = context.getResources();
		final AssetManager assets = resources.getAssets();
		// Try-with-resources closes the stream whether or not loading succeeds.
		try (InputStream inputStream = assets.open(DevConstants.DEFAULT_PROPERTIES)) {
			final Properties properties = new Properties();
			properties.load(inputStream);
			isAssetEncrypted = Boolean.valueOf(properties
					.getProperty(DevConstants.ASSET_ENCRYPTED_PROPERTY));
		} catch (final IOException e) {
			System.err.println("Failed to open default property file");
			e.printStackTrace();
		}
		isFirstTimeShowMainMenu = true;

	}

	public static CoTuongUpActivity getActivity() {
		return getInstance().activity;
	}

	public static Engine getEngine() {
		return getInstance().engine;
	}

	public static Context getContext() {
		return getInstance().context;
	}

	public static float getCameraWidth() {
		return getInstance().cameraWidth;
	}

	public static float getCameraHeight() {
		return getInstance().cameraHeight;
	}

	public static Camera getCamera() {
		return getInstance().camera;
	}

	/**
	 * Throws NullPointerException if called before setup has stored the engine.
	 */
	public static VertexBufferObjectManager getVBOM() {
		return getInstance().engine.getVertexBufferObjectManager();
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////////

	public static boolean isEnabledSnowEffect() {
		return getInstance().isEnabledSnowEffect;
	}

	public static void setEnabledSnowEffect(boolean isEnabledSnowEffect) {
		getInstance().isEnabledSnowEffect = isEnabledSnowEffect;
	}

	/**
	 * Static shortcuts over the instance lookups; they return null when no texture of that name is
	 * loaded in the given group.
	 */
	public static ITextureRegion getTextureRegion(
			final TextureTypeEnum textureType, final String name) {
		return getInstance().getLoadedTextureRegion(textureType, name);
	}

	public static ITiledTextureRegion getTiledTextureRegion(
			final TextureTypeEnum textureType, final String name) {
		return getInstance().getLoadedTiledTextureRegion(textureType, name);
	}

	public static String getString(final int stringId) {
		return getContext().getResources().getString(stringId);
	}

	public static String getString(final int stringId,
			final Object... formatArgs) {
		return getContext().getResources().getString(stringId, formatArgs);
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Load splash resources
	 */
	public static void loadSplashResources() {
		// Splash textures live in their own list so unloadSplashResources can free them without
		// touching other groups.
		getInstance().loadAssetsInFolder(TextureTypeEnum.SPLASH,
				SPLASH_RESOURCES_BASE_PATH);
	}

	/**
	 * Un-load splash resources
	 */
	public static void unloadSplashResources() {
		getInstance().unloadTextures(TextureTypeEnum.SPLASH);
	}

	/**
	 * Load shared resources
	 */
	public static void loadSharedResources() {
		// Fonts load with the shared group and are freed again by unloadSharedResources.
		getInstance().loadAssetsInFolder(TextureTypeEnum.SHARED,
				SHARED_RESOURCES_BASE_PATH);
		getInstance().loadFonts();
	}

	/**
	 * Load menu resources
	 */
	public static void loadMenuResources() {
		getInstance().loadAssetsInFolder(TextureTypeEnum.MENU,
				MENU_RESOURCES_BASE_PATH);
	}

	/**
	 * Un-load menu resources
	 */
	public static void unloadMenuResources() {
		getInstance().unloadTextures(TextureTypeEnum.MENU);
	}

	/**
	 * Load game resources
	 */
	public static void loadGameResources() {
		getInstance().loadAssetsInFolder(TextureTypeEnum.GAME,
				GAME_RESOURCES_BASE_PATH);
	}

	/**
	 * Un-load game resources
	 */
	public static void unloadGameResources() {
		getInstance().unloadTextures(TextureTypeEnum.GAME);
	}

	/**
	 * Un-load shared resources
	 */
	public static void unloadSharedResources() {
		getInstance().unloadTextures(TextureTypeEnum.SHARED);
		getInstance().unloadFonts();
	}

	/**
	 * Get the loaded texture from the type and name provided. Returns
	 * <code>null</code> if not found.
	 * 
	 * @param textureType
	 *            The type of texture.
	 * @param name
	 *            The name of the texture to find.
	 * @return The requested texture from the provided type. Returns
	 *         <code>null</code> if not found.
	 */
	public ITextureRegion getLoadedTextureRegion(
			final TextureTypeEnum textureType, final String name) {

		// Get list of textures
		final List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);

		// Get the texture from list
		for (final ManagedTexture currentTexture : loadedTextures) {
			// Names compare ignoring case, so "Chess_Board" finds the entry stored as
			// "chess_board"; the loop stops at the first match.
			if (currentTexture.getName().equalsIgnoreCase(name)) {
				return currentTexture.getTextureRegion();
			}
		}

		return null;
	}

	/**
	 * Get the loaded tiled texture from the type and name provided. Returns
	 * <code>null</code> if not found.
	 * 
	 * @param textureType
	 *            The type of texture.
	 * @param name
	 *            The name of the texture to find.
	 * @return The requested texture from the provided type. Returns
	 *         <code>null</code> if not found.
	 */
	public ITiledTextureRegion getLoadedTiledTextureRegion(
			final TextureTypeEnum textureType, final String name) {

		// Get list of textures
		final List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);

		// Get the texture from list
		for (final ManagedTexture currentTexture : loadedTextures) {
			if (currentTexture.getName().equalsIgnoreCase(name)) {
				// Same scan as getLoadedTextureRegion, but returns the tiled region held by the
				// matching entry.
				return currentTexture.getTiledTextureRegion();
			}
		}

		return null;
	}

	public void loadAssetsInFolder(final TextureTypeEnum textureType,
			String folderPath) {
		// The flag read in setup decides the path: encrypted assets go through ImageUtils and only
		// ".png" files are taken, while raw assets also accept ".bmp" and ".jpg" and use bilinear
		// filtering.
		if (isAssetEncrypted) {
			loadEncryptedAssetsInFolder(textureType, folderPath);
		} else {
			loadRawAssetsInFolder(TextureOptions.BILINEAR, textureType,
					folderPath);
		}
	}

	private void loadRawAssetsInFolder(TextureOptions pTextureOptions,
			final TextureTypeEnum textureType, String folderPath) {
		String[] listFileNames;
		try {
			// The trailing slash is cut for AssetManager.list, so "gfx/menu/" lists "gfx/menu";
			// list returns bare names, which are then joined back onto the folder path with its
			// slash.
			listFileNames = context.getAssets().list(
					folderPath.substring(0, folderPath.lastIndexOf("/")));
			for (String fileName : listFileNames) {
				String curFilePath = folderPath.concat(fileName);
				// The last four characters of the full path, for example ".png" from
				// "gfx/menu/coba.png"; subfolder names such as "menu" inside "gfx/" fail the check
				// and are skipped.
				String curFileExtension = curFilePath.substring(curFilePath.length() - 4);

				// For sprite sheets, Integer.valueOf on the second and third name parts throws
				// NumberFormatException if they are not numbers; only IOException is caught here,
				// so that exception leaves this method.
				if (curFileExtension.equalsIgnoreCase(".png")
						|| curFileExtension.equalsIgnoreCase(".bmp")
						|| curFileExtension.equalsIgnoreCase(".jpg")) { // If
																		// this
																		// is an
																		// image
																		// file
					if (fileName.split("_")[0]
							.equalsIgnoreCase(SPRITE_SHEET_PREFIX)) { // This
																		// is
																		// SpriteSheet
						loadAssetToTiledTextureRegion(pTextureOptions,
								textureType, curFilePath,
								Integer.valueOf(fileName.split("_")[1]),
								Integer.valueOf(fileName.split("_")[2]));
					} else {
						// Any image without the sprite-sheet prefix becomes a single whole-image
						// region.
						loadAssetToTextureRegion(pTextureOptions, textureType,
								curFilePath);
					}
				}
			}
		} catch (final IOException e) {
			// A listing or read failure ends the loop, so files after the failing one are not
			// loaded.
			System.out.print("Failed to load textures From Folder!");
			e.printStackTrace();
		}
	}

	/**
	 * The atlas is sized exactly to the image and the region is placed at 0,0, so one texture
	 * holds exactly one image.
	 */
	private void loadAssetToTextureRegion(final TextureOptions pTextureOptions,
			final TextureTypeEnum textureType, final String filename) {

		// 1 - Create new asset texture source
		final AssetBitmapTextureAtlasSource textureSource = AssetBitmapTextureAtlasSource
				.create(context.getAssets(), filename);

		// 1 - Create a new BitmapTextureAtlas
		BitmapTextureAtlas textureToLoad = new BitmapTextureAtlas(
				engine.getTextureManager(), textureSource.getTextureWidth(),
				textureSource.getTextureHeight(), pTextureOptions);

		// 2 - load texture to region
		TextureRegion textureRegionToLoad = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(textureToLoad, context, filename, 0, 0);

		// 3 - Load to memory
		textureToLoad.load();

		// The stored name is the file name without folder or extension: "gfx/game/chess_board.png"
		// becomes "chess_board".
		List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);
		loadedTextures
				.add(new ManagedTexture(filename.substring(
						filename.lastIndexOf("/") + 1,
						filename.lastIndexOf(".")), textureRegionToLoad));
	}

	/**
	 * column and row come from the file name and set how the image is cut into tiles.
	 */
	private void loadAssetToTiledTextureRegion(
			final TextureOptions pTextureOptions,
			final TextureTypeEnum textureType, final String filename,
			int column, int row) {
		// 1 - Create new asset texture source
		final AssetBitmapTextureAtlasSource textureSource = AssetBitmapTextureAtlasSource
				.create(context.getAssets(), filename);

		// 1 - Create a new BitmapTextureAtlas
		BuildableBitmapTextureAtlas textureToLoad = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), textureSource.getTextureWidth(),
				textureSource.getTextureHeight(), pTextureOptions);

		// The region is registered on the buildable atlas first; build then places its source in
		// the atlas before load sends it to memory.
		TiledTextureRegion tiledTextureRegionToLoad = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(textureToLoad, context, filename,
						column, row);

		// The builder is given zero border and zero spacing, so tiles sit edge to edge in an atlas
		// that is exactly the image size. If build throws, the stack trace is printed and the
		// entry is still appended below.
		try {
			textureToLoad
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 0));
			// 3 - Load to memory
			textureToLoad.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		// Stored under the same folder- and extension-free name as plain textures, for example
		// "ss_2_1_red_rook".
		List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);
		loadedTextures
				.add(new ManagedTexture(filename.substring(
						filename.lastIndexOf("/") + 1,
						filename.lastIndexOf(".")), tiledTextureRegionToLoad));
	}

	/**
	 * Same listing and naming rules as loadRawAssetsInFolder, but each file is decoded through
	 * ImageUtils instead of an asset atlas source.
	 */
	private void loadEncryptedAssetsInFolder(final TextureTypeEnum textureType,
			String folderPath) {
		String[] listFileNames;
		try {
			listFileNames = context.getAssets().list(
					folderPath.substring(0, folderPath.lastIndexOf("/")));
			for (String fileName : listFileNames) {
				String curFilePath = folderPath.concat(fileName);
				// ASSET_EXTENSION is ".png", so the last four characters of the path are compared.
				String curFileExtension = curFilePath.substring(curFilePath
						.length() - ASSET_EXTENSION.length());
				if (curFileExtension.equalsIgnoreCase(ASSET_EXTENSION)) { // If
																			// this
																			// is
																			// an
																			// PNG
																			// file
					if (fileName.split("_")[0]
							.equalsIgnoreCase(SPRITE_SHEET_PREFIX)) { // This
																		// is
																		// SpriteSheet
						loadEncryptedAssetToTiledTextureRegion(textureType,
								curFilePath,
								Integer.valueOf(fileName.split("_")[1]),
								Integer.valueOf(fileName.split("_")[2]));
					} else {
						loadEncryptedAssetToTextureRegion(textureType,
								curFilePath);
					}
				}
			}
		} catch (final IOException e) {
			// Both catches sit outside the loop, so an error in one file stops the remaining files
			// of the folder from loading.
			System.out.print("IOException. Failed to load textures From Folder!");
			e.printStackTrace();
		} catch (Exception e) {
			// This also catches NumberFormatException from a malformed sprite-sheet name and
			// anything thrown by ImageUtils.
			System.out.print("Exception. Failed to load textures From Folder!");
			e.printStackTrace();
		}
	}

	private void loadEncryptedAssetToTextureRegion(
			final TextureTypeEnum textureType, final String filename)
			throws Exception {

		// ImageUtils builds the texture from the asset path with the engine's texture manager; it
		// is loaded before a region is cut from it.
		Texture texture = ImageUtils.imageToTexture(context, filename,
				getEngine().getTextureManager());

		texture.load();

		// The region covers the whole texture.
		ITextureRegion textureRegionToLoad = TextureRegionFactory
				.extractFromTexture(texture);

		List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);
		loadedTextures
				.add(new ManagedTexture(filename.substring(
						filename.lastIndexOf("/") + 1,
						filename.lastIndexOf(".")), textureRegionToLoad));
	}

	private void loadEncryptedAssetToTiledTextureRegion(
			final TextureTypeEnum textureType, final String filename,
			int column, int row) throws Exception {

		Texture texture = ImageUtils.imageToTexture(context, filename,
				getEngine().getTextureManager());

		texture.load();

		// The texture is divided evenly into column by row tiles, for example 2 by 1 gives two
		// tiles side by side.
		TiledTextureRegion textureRegionToLoad = TextureRegionFactory
				.extractTiledFromTexture(texture, column, row);

		List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);
		loadedTextures
				.add(new ManagedTexture(filename.substring(
						filename.lastIndexOf("/") + 1,
						filename.lastIndexOf(".")), textureRegionToLoad));
	}

	/**
	 * Frees every texture of the group from memory and empties its list, so later lookups in that
	 * group return null until it is loaded again.
	 */
	private void unloadTextures(final TextureTypeEnum textureType) {

		// Loop over textures and remove
		final List<ManagedTexture> loadedTextures = getAppropriateTextureList(textureType);
		// An explicit iterator is used because removing entries inside a for-each loop would throw
		// ConcurrentModificationException.
		for (final Iterator<ManagedTexture> iterator = loadedTextures
				.iterator(); iterator.hasNext();) {
			final ManagedTexture managedTexture = iterator.next();
			managedTexture.removeFromMemory();
			iterator.remove();
		}
		// Only a hint to the runtime to reclaim the freed texture objects; it does not wait for
		// collection.
		System.gc();
		Log.i(DevConstants.LOGGER_TAG, textureType + " textures unloaded.");
	}

	/**
	 * Maps each group to its list; the default label sits with SHARED, so any enum value not named
	 * here uses the shared list.
	 */
	private List<ManagedTexture> getAppropriateTextureList(
			final TextureTypeEnum textureType) {
		List<ManagedTexture> textures;

		switch (textureType) {
		default:
		case SHARED:
			textures = sharedTextures;
			break;
		case SPLASH:
			textures = splashTextures;
			break;
		case MENU:
			textures = menuTextures;
			break;
		case GAME:
			textures = gameTextures;
			break;
		}

		return textures;
	}

	/**
	 * Synchronized, and the null checks make repeated calls do nothing once both fonts exist. Each
	 * font gets a 512 by 512 texture, antialiasing and white as its colour.
	 */
	public synchronized void loadFonts() {
		// Font file names below are resolved under "fonts/" because of this base path.
		FontFactory.setAssetBasePath(FONT_RESOURCES_BASE_PATH);
		if (fontMain == null) {
			fontMain = FontFactory.createFromAsset(engine.getFontManager(),
					engine.getTextureManager(), 512, 512,
					context.getAssets(), FONT_MAIN, 35, true,
					Color.WHITE_ABGR_PACKED_INT);
			fontMain.load();
		}

		if (fontTitle == null) {
			fontTitle = FontFactory.createFromAsset(engine.getFontManager(),
					engine.getTextureManager(), 512, 512,
					context.getAssets(), "Vnhobo.ttf", 75, true,
					Color.WHITE_ABGR_PACKED_INT);
			fontTitle.load();
		}
	}

	/**
	 * Fields are reset to null so the next loadFonts call creates and loads the fonts again.
	 */
	public synchronized void unloadFonts() {
		if (fontMain != null) {
			fontMain.unload();
			fontMain = null;
		}
		if (fontTitle != null) {
			fontTitle.unload();
			fontTitle = null;
		}
	}

}
