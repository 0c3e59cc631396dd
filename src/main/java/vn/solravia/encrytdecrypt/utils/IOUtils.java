/*
 * Reads a whole file into a byte array sized from its length, using one static helper on a class
 * with a private constructor.
 */
package vn.solravia.encrytdecrypt.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class IOUtils {
	private IOUtils() {};
	
	public static byte[] convertFileToByteArray(File pFile) throws IOException {
		byte[] bFile = new byte[(int) pFile.length()];

		// convert file into array of bytes
		FileInputStream fileInputStream = new FileInputStream(pFile);
		fileInputStream.read(bFile);
		fileInputStream.close();

		return bFile;
	}
}
