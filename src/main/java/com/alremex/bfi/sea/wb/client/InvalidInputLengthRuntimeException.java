/*
 * Unchecked exception for a wrong input length, wrapping a message and a cause.
 */
package com.alremex.bfi.sea.wb.client;

public class InvalidInputLengthRuntimeException extends RuntimeException {

	public InvalidInputLengthRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
