/*
 * Lists the cipher suites, each binding a channel mode to key descriptors for key derivation,
 * encryption, MAC and digest.
 */
package app.securechannel;

import algorithms.KeyDescriptor;
import modes.ChannelMode;

public enum CipherSuite {

    BW__FAST__KDF2__AES_CBC_PKCS7__HMAC__SHA256(
            ChannelMode.FAST,
            KeyDescriptor.KDF2_SHA_256,
            KeyDescriptor.AES_CBC_PKCS7PADDING_256,
            KeyDescriptor.HMAC_SHA_256,
            KeyDescriptor.SHA_256);

    private final ChannelMode mode;

    /**
     * Starts at 1 and is never changed in this enum, so getLevel returns 1.
     */
    private int level = 1;

    private KeyDescriptor kdf;

    private KeyDescriptor digest;

    private KeyDescriptor mac;

    private KeyDescriptor cipher;

    /**
     * The arguments come in the order kdf, cipher, mac, digest, which differs from the field
     * order, and the constant above passes them in this order.
     */
    CipherSuite(ChannelMode mode, KeyDescriptor kdf, KeyDescriptor cipher, KeyDescriptor mac, KeyDescriptor digest) {
        this.mode = mode;
        this.kdf = kdf;
        this.digest = digest;
        this.mac = mac;
        this.cipher = cipher;
    }

    public final int getLevel() {
        return level;
    }
}
