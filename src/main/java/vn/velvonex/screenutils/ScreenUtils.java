package vn.velvonex.screenutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

/**
 * Maps a densityDpi value to a base layout size or an asset name suffix; the private constructor
 * keeps all use static.
 */
public class ScreenUtils {
	private ScreenUtils() {
	};

	/**
	 * These must equal exact DisplayMetrics.densityDpi values; a 120 or 213 dpi device matches no
	 * case and gets each method's default.
	 */
	private static final int LDPI_OR_MDPI = 160;
	// suffix '_l'
	private static final int HDPI = 240;
	// suffix '_xl'
	private static final int XHDPI = 320;
	// suffix '_xxl'
	private static final int XXHDPI = 480;
	/**
	 * Get screen density
	 * 
	 * @param pContext
	 *            : current context
	 * @return
	 */
	public static int getScreenDensity(Context pContext) {
		// Get screen density
		DisplayMetrics metrics = pContext.getResources().getDisplayMetrics();

		// This is the value the switch methods below expect as pDensity.
		return metrics.densityDpi;
	}

	/**
	 * Get default application width base on screen density
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationWidth(final int pDensity) {
		// Width scales with density: 960 at 160 and 240, 960 x 1.5 = 1440 at 320, 960 x 2 = 1920
		// at 480. Keep in step with getApplicationHeight.
		int applicationWidth = 960; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
		case HDPI:
			break;

		case XHDPI:
			applicationWidth = 1440;
			break;
		case XXHDPI:
			applicationWidth = 1920;
			break;
		default:
			break;
		}

		return applicationWidth;
	}

	/**
	 * Get application width only base on large and xlarge Android devices
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationWidthOnlyLargeAndXLarge(int pDensity) {
		// Same as getApplicationWidth except that 480 dpi gets 1440 instead of 1920.
		int applicationWidth = 960; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
		case HDPI:
			break;
		case XHDPI:
			applicationWidth = 1440;
			break;
		case XXHDPI:
			applicationWidth = 1440;
			break;
		default:
			break;
		}
		return applicationWidth;
	}

	/**
	 * Application width sticky to the device's screen density
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationWidthStickToDevice(final int pDensity) {
		// Unlike getApplicationWidth, 160 dpi gets 640 instead of 960.
		int applicationWidth = 960; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
			applicationWidth = 640;
			break;
		case HDPI:
			break;
		case XHDPI:
			applicationWidth = 1440;
			break;
		case XXHDPI:
			applicationWidth = 1920;
			break;
		default:
			break;
		}

		return applicationWidth;
	}

	/**
	 * Get default application height base on screen density
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationHeight(final int pDensity) {
		// Paired with getApplicationWidth this gives 960x800, 1440x1200 and 1920x1600, each a 6:5
		// ratio.
		int applicationHeight = 800; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
		case HDPI:
			break;

		case XHDPI:
			applicationHeight = 1200;
			break;
		case XXHDPI:
			applicationHeight = 1600;
			break;
		default:
			break;
		}
		return applicationHeight;
	}

	/**
	 * Get only application height base on only large and xlarge android devices
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationHeightOnlyLargeAndXLarge(int pDensity) {
		int applicationHeight = 800; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
		case HDPI:
			break;
		case XHDPI:
			applicationHeight = 1200;
			break;
		case XXHDPI:
			applicationHeight = 1200;
			break;
		default:
			break;
		}
		return applicationHeight;
	}

	/**
	 * Get application height sticky to the device's screen density.
	 * 
	 * @param pDensity
	 * @return
	 */
	public static int getApplicationHeightStickToDevice(final int pDensity) {
		// At 160 dpi this pairs with getApplicationWidthStickToDevice as 640x480; other densities
		// match getApplicationHeight.
		int applicationHeight = 800; // default is L
		switch (pDensity) {
		case LDPI_OR_MDPI:
			applicationHeight = 480;
			break;
		case HDPI:
			break;
		case XHDPI:
			applicationHeight = 1200;
			break;
		case XXHDPI:
			applicationHeight = 1600;
			break;
		default:
			break;
		}
		return applicationHeight;
	}

	/**
	 * Get name of file in assets folder based on its original file name.
	 * @param pFileName: original asset's file name 
	 * @param pDensity: screen density
	 * @return file name: append suffix for the file
	 */
	public static String getAssetFileName(final String pFileName, final int pDensity) {
		String localFileName = null;

		// Unknown densities fall back to "_l", so the result is never null; ("bg", 480) gives
		// "bg_xxl". A null pFileName is concatenated as "null".
		switch (pDensity) {
		case LDPI_OR_MDPI:
		case HDPI:
			localFileName = pFileName + "_l";
			break;
		case XHDPI:
			localFileName = pFileName + "_xl";
			break;
		case XXHDPI:
			localFileName = pFileName + "_xxl";
			break;
		default:
			localFileName = pFileName + "_l";
			break;
		}

		return localFileName;
	}
	
	/**
	 * Get name of file in assets folder based on its original file name, only large and xlarge suffixes.
	 * @param pFileName: original asset's file name 
	 * @param pDensity: screen density
	 * @return file name: append suffix for the file
	 */
	public static String getAssetFileNameOnlyLargeAndXLarge(final String pFileName, final int pDensity) {
		String localFileName = null;

		// 480 dpi shares "_xl" with 320, so this variant never asks for an "_xxl" asset.
		switch (pDensity) {
		case LDPI_OR_MDPI:
			localFileName = pFileName + "_l";
			break;
		case HDPI:
			localFileName = pFileName + "_l";
			break;
		case XHDPI:
			localFileName = pFileName + "_xl";
			break;
		case XXHDPI:
			localFileName = pFileName + "_xl";
			break;
		default:
			localFileName = pFileName + "_l";
			break;
		}

		return localFileName;
	}
	
	/**
	 * Returns the default display width in pixels and logs it on every call.
	 */
	public static int getScreenWidth(Activity pActivity) {
		int width;
		try {
			Display display = pActivity.getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			width = size.x;
		} catch (NoSuchMethodError e) {
			// Display.getSize is missing on older platforms
			e.printStackTrace();
			Display display = pActivity.getWindowManager().getDefaultDisplay();
			width = display.getWidth();
		}
		Log.i("ScreenUtils", "screenWidth:" + width);
		return width;
	}
	
	public static int getScreenHeight(Activity pActivity) {
		int height;
		try {
			Display display = pActivity.getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			height = size.y;
		} catch (NoSuchMethodError e) {
			// Display.getSize is missing on older platforms
			e.printStackTrace();
			Display display = pActivity.getWindowManager().getDefaultDisplay();
			height = display.getHeight();
		}
		Log.i("ScreenUtils", "screenHeight:" + height);
		return height;
	}

	public static String getScreenSizePostFixOnlyLargeAndXLarge(final int pDensity) {
		String localFileName = null;

		// Returns only the suffix; appending it to a name gives the same result as
		// getAssetFileNameOnlyLargeAndXLarge.
		switch (pDensity) {
		case LDPI_OR_MDPI:
			localFileName =  "_l";
			break;
		case HDPI:
			localFileName =  "_l";
			break;
		case XHDPI:
			localFileName =  "_xl";
			break;
		case XXHDPI:
			localFileName =  "_xl";
			break;
		default:
			localFileName = "_l";
			break;
		}

		return localFileName;
	}
}
