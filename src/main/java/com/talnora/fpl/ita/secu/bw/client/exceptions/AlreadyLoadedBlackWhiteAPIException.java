package com.talnora.fpl.ita.secu.bw.client.exceptions;

public class AlreadyLoadedBlackWhiteAPIException extends BlackWhiteException {

    /**
     * Instantiates a new Already loaded black white api exception.
     *
     * @param message the message
     */
    public AlreadyLoadedBlackWhiteAPIException(String message) {
        super(message);
    }
}
