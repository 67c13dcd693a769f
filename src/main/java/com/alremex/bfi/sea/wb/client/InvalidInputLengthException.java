/*
 * Checked exception signalling input of the wrong length, carrying only a message.
 */
package com.alremex.bfi.sea.wb.client;

public class InvalidInputLengthException extends Exception {
	
	public InvalidInputLengthException(String message){
		super(message);
	}
}
