/*
 * Uses the given challenge bytes as the key for the session transformation and provider read from
 * CryptoEngineClientConfig. It exposes BaseCipherKey encryption and decryption as cipherKey and
 * decipherKey.
 */
package com.alremex.bfi.sea.cryptoengine.client;

import com.alremex.bfi.common.BaseCipherKey;

import java.io.IOException;

public class CipherChallengeKey extends BaseCipherKey {

    public CipherChallengeKey(byte[] challenge) {
        // Transformation du calcul
        super(challenge, CryptoEngineClientConfig.getSessionAlgorithmModePadding(),
                CryptoEngineClientConfig.getProvider());
    }

    public byte[] cipherKey(byte[] clear) {
        return super.cipher(clear);
    }

    public byte[] decipherKey(byte[] ciphered) throws IOException {
        return super.decipher(ciphered);
    }

}
