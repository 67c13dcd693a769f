package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import app.crypto2.ErrorMessage;

public class BlackAndWhiteKeyAttestationException extends CryptoException {


    private final static String NATIVE_CRYPTO_LOGGER_NAME = "NativeCrypto";
    /** NativeCryptoLogger */
    private final static ErrorMessage NativeCryptoLogger = new ErrorMessage();

    /**
     * Instantiates a new Black and white key attestation exception.
     *
     * @param logger                  the logger
     * @param message                 the message
     * @param t                       the cause
     */
    public BlackAndWhiteKeyAttestationException(ErrorMessage logger, String message, Exception t) {
        super(logger, message, t);
    }

    /**
     * Instantiates a new Black and white key attestation exception.
     *
     * @param logger  the logger
     * @param message the message
     */
    public BlackAndWhiteKeyAttestationException(ErrorMessage logger, String message) {
        super(logger, message);
    }

    /**
     * Instantiates a new Black and white key attestation exception.
     *
     * @param message the message
     * @param t       the cause
     */
    public BlackAndWhiteKeyAttestationException(String message, Exception t) {
        super(NativeCryptoLogger, message, t);
    }

    /**
     * Instantiates a new Black and white key attestation exception.
     *
     * @param message the message
     */
    public BlackAndWhiteKeyAttestationException(String message) {
        super(NativeCryptoLogger, message);
    }
}
