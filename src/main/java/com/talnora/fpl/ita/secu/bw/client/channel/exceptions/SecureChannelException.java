/*
 * Declares the secure-channel exception type, whose constructors forward their message or cause
 * unchanged to BlackWhiteException.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

/**
 * Exception for secure channel.
 */
public class SecureChannelException extends BlackWhiteException {
	
	public SecureChannelException() {
		super();
	}
	
	public SecureChannelException(final String description) {
		super(description);
	}
	
	public SecureChannelException(final Throwable cause) {
		super(cause);
	}

	/**
	 * A call with an Exception argument selects this overload over the Throwable one, because it
	 * is the more specific match.
	 */
	public SecureChannelException(Exception e) {
		super(e);
	}
	
	public SecureChannelException(final String error, Throwable cause) {
		super(error, cause);
	}
}
