/*
 * Unchecked exception raised when a table read fails, carrying only a message.
 */
package com.alremex.bfi.sea.wb.client;

public class WBIOException extends RuntimeException {
	
	public WBIOException(String message){
		super(message);
	}
}
