/*
 * Unchecked exception that only wraps a cause for a missing argument.
 */
package com.alremex.bfi.sea.wb.client;

public class MissingParameterRuntimeException extends RuntimeException {

	public MissingParameterRuntimeException(Throwable cause) {
		super(cause);
	}

}
