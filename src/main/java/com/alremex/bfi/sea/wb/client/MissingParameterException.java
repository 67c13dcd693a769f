/*
 * Checked exception signalling that a required argument was missing, message only.
 */
package com.alremex.bfi.sea.wb.client;

public class MissingParameterException extends Exception {
	
	public MissingParameterException(String message){
		super(message);
	}
}
