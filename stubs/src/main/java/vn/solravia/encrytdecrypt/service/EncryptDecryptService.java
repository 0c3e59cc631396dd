/*
 * Stand-in (stubs/, see README) for the asset decryption library. The encrypted assets are the
 * game's hidden resources and are not decoded here: decrypt always refuses. The game loads its
 * plain assets instead (assets/default.properties: isAssetEncrypted=false).
 */
package vn.solravia.encrytdecrypt.service;

public class EncryptDecryptService {
	public byte[] decrypt(final String pKey, final byte[] pData) throws Exception {
		throw new UnsupportedOperationException("Encrypted assets are not supported by this build.");
	}
}
