package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

/**
 * Base TRC exception
 */
public class TRCException extends BlackWhiteException {

    /**
     * Instantiate a TRCException
     */
    public TRCException() {
        super();
    }

    /**
     * Instantiate a TRCException
     *
     * @param e the original exception
     */
    public TRCException(Exception e) {
        super(e);
    }

    /**
     * Instantiate a TRCException
     *
     * @param e the original throwable
     */
    public TRCException(Throwable e) {
        super(e);
    }

    /**
     * @param message an error message to set into the exception
     */
    public TRCException(String message) {
        super(message);
    }
}
