package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

/**
 * A secure-channel failure reported by the channel itself (as opposed to a transport failure).
 */
public class SecureChannelErrorException extends SecureChannelException {

    public SecureChannelErrorException(final String description) {
        super(description);
    }

    /**
     * Keeps the underlying cause for the stack trace, with the error text as message.
     */
    public SecureChannelErrorException(final String error, Throwable cause) {
        super(error, cause);
    }
}
