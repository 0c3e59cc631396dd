package com.dorretec.cotuongup.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

	/**
	 * Returns the whole asset as bytes, or null if opening or reading throws IOException.
	 */
	public static byte[] getFileFromAssets(Context pContext, String pFileName) throws FileNotFoundException {    
	    byte[] fileBytes = null;
	    AssetManager am = pContext.getAssets();
	    try (InputStream is = am.open(pFileName)) {
	        // available() only sizes the chunk buffer; the loop keeps reading until end of stream.
	        // It takes at least one byte, as a zero-length read returns 0 and never the end.
	        int length = Math.max(is.available(), 1);
	        byte[] buffer = new byte[length];
	        ByteArrayOutputStream output = new ByteArrayOutputStream();

	        while(true){
	            int bytesRead = is.read(buffer);
	            if (bytesRead != - 1) {
	                output.write(buffer, 0, bytesRead);
	            } else {
	                break;
	            }
	        }

	        fileBytes = output.toByteArray();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    return fileBytes;
	}
	    
	/**
	 * Path is relative to the external storage root. Returns null if an IOException occurs.
	 */
	public static byte[] getFileFromSdCard(String pFileName) throws FileNotFoundException {
		byte[] fileBytes = null;
		
		try {
	        File sdcard = Environment.getExternalStorageDirectory();

	        File file = new File(sdcard,pFileName);

	        // Read the whole file into memory
	        byte[] bFile = new byte[(int) file.length()];
	        FileInputStream fileInputStream = new FileInputStream(file);
	        fileInputStream.read(bFile);
	        fileInputStream.close();
	        fileBytes = bFile;
		} catch (IOException e) {
		    e.printStackTrace();
		}
		return fileBytes;
	}
}
