package app.securechannel;

/**
 * A secure channel that runs the handshake and reports it to a HandshakeListener.
 */
public interface Handshaker {
    /**
     * The outcome reaches handshakeListener, not a return value.
     */
    void performHandshake(HandshakeListener handshakeListener);
}
