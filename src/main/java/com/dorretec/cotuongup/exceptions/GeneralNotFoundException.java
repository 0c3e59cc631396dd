package com.dorretec.cotuongup.exceptions;

/**
 * The general not found exception
 * 
 */

public class GeneralNotFoundException extends Exception {

	private static final long serialVersionUID = -3578744253022641868L;

	/**
	 * Instantiates a new general not found exception
	 * 
	 * @param message
	 */
	public GeneralNotFoundException(String message) {
		// Checked exception, so callers must catch or declare it.
		super(message);
	}
}
