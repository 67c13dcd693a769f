/*
 * Callbacks a handshake reports through: a further message, readiness with or without a message,
 * or a SecureChannelException.
 */
package app.securechannel;

import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelException;

public interface HandshakeListener {

    void onContinueHandshake(byte[] message);

    void onReady();
    void onReady(byte[] message);

    void onError(SecureChannelException e);
}
