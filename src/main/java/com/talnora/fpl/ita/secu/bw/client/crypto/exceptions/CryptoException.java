package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import app.crypto2.ErrorMessage;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

public class CryptoException extends BlackWhiteException {


    private final static String NATIVE_CRYPTO_LOGGER_NAME = "NativeCrypto";

    /** NativeCryptoLogger. */
    private final static ErrorMessage NativeCryptoLogger = new ErrorMessage();

    /**
     * Instantiates a new Crypto exception.
     *
     * @param cause the cause
     */
    public CryptoException(Exception cause) {
        super(cause);
    }

    /**
     * Instantiates a new Crypto exception.
     */
    public CryptoException() {
        super();
    }

    /**
     * Instantiates a new Crypto exception.
     *
     * @param logger                  the logger
     * @param message                 the message
     * @param t                       the cause
     */
    public CryptoException(ErrorMessage logger, String message, Exception t) {
        super(message, t);
    }

    /**
     * Instantiates a new Crypto exception.
     *
     * @param message the message to display
     */
    public CryptoException(String message) {
        super(message);
        NativeCryptoLogger.getClass();

    }

    /**
     * Instantiates a new Crypto exception.
     *
     * @param logger  the logger
     * @param message the message to display
     */
    public CryptoException(ErrorMessage logger, String message) {
        super(message);
    }



}
