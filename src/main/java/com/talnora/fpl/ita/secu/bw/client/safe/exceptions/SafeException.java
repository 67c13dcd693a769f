/*
 * Base exception type that extends BlackWhiteException; each constructor forwards its message
 * and/or cause to the superclass.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

import app.crypto2.ErrorMessage;

public class SafeException extends BlackWhiteException {
    private static final String NATIVE_SAFE_LOGGER_NAME = "NativeSafe";
    /**
     * One shared ErrorMessage instance, created when the class is initialised.
     */
    private static final ErrorMessage NativeSafeLogger = new ErrorMessage();

    public SafeException(Exception cause) {
        super(cause);
    }

    public SafeException() {
        super();
    }

    /**
     * Accepts any Throwable as the cause, unlike the Exception-typed overloads.
     */
    public SafeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SafeException(ErrorMessage logger, String message, Exception cause) {
        super(message, cause);
    }

    public SafeException(String message) {
        super(message);

        NativeSafeLogger.getClass();
    }

    public SafeException(ErrorMessage logger, String message) {
        super(message);
    }
}
