/*
 * Reads an encrypted image from the app assets and decrypts it with a fixed key through
 * EncryptDecryptService. It then turns the plain bytes into either an Android Drawable or an
 * AndEngine bitmap texture. Both methods repeat the same read-then-decrypt steps, so every image
 * loaded this way must be stored encrypted under that one key.
 */
package com.dorretec.cotuongup.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.util.adt.io.in.ByteArrayInputStreamOpener;

import vn.solravia.encrytdecrypt.service.EncryptDecryptService;

public class ImageUtils {
	
	// Key used to decrypt the encrypted image assets
	private static final String ASSET_DECRYPTION_KEY = "ASSET_DECRYPTION_KEY_PLACEHOLDER";
	
	/**
	 * Decodes the decrypted bytes with BitmapFactory and wraps the bitmap with the context's
	 * resources, so the drawable takes its density from them.
	 */
	public static Drawable imageToDrawable(Context pContext, String pFileName) throws Exception { 
		EncryptDecryptService cryptoService = new EncryptDecryptService();  
		byte[] byteArray = IOUtils.getFileFromAssets(pContext, pFileName);
		byteArray = cryptoService.decrypt(ASSET_DECRYPTION_KEY, byteArray);
		Drawable drawable = new BitmapDrawable(pContext.getResources(), BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
		return drawable;
	}
		
	/**
	 * Wraps the decrypted bytes in an input stream opener and builds a BitmapTexture with bilinear
	 * filtering. No load call is made here, so the returned texture is not yet loaded.
	 */
	public static Texture imageToTexture(Context pContext, String pFileName, TextureManager textureManager) throws Exception {  
		EncryptDecryptService cryptoService = new EncryptDecryptService();  
		byte[] byteArray = IOUtils.getFileFromAssets(pContext, pFileName);
		byteArray = cryptoService.decrypt(ASSET_DECRYPTION_KEY, byteArray);
		ByteArrayInputStreamOpener byteArrayInput = new ByteArrayInputStreamOpener(byteArray);
		Texture texture = new BitmapTexture(textureManager, byteArrayInput, TextureOptions.BILINEAR);
		return texture;
	}
	
}
