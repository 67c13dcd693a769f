package com.talnora.fpl.ita.secu.bw.client.exceptions;

public class BlackWhiteException extends Exception {

    /**
     * Instantiates a new Black white exception.
     */
    public BlackWhiteException() {
    }

    /**
     * Instantiates a new Black white exception.
     *
     * @param cause the cause
     */
    public BlackWhiteException(Throwable cause) {
        super(cause);
    }

    /**
     * Instantiates a new Black white exception.
     *
     * @param message the message
     */
    public BlackWhiteException(String message) {
        super(message);
    }

    /**
     * Instantiates a new Black white exception.
     *
     * @param message the message
     * @param cause   the cause
     */
    public BlackWhiteException(String message, Throwable cause) {
        super(message, cause);
    }



}
