package com.ta.android.exception;

/**
 * An exchange with the server failed: no answer, an HTTP error status or a body that could not be
 * read. The message says which.
 */
public class NetworkException extends Exception {

    /**
     * Network puts only the HTTP status here for error answers, such as "500".
     */
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
