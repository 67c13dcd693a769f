/*
 * Keys BaseCipherKey with the given bytes and the session transformation and provider from
 * CryptoEngineClientConfig. Its cipher and decipher overrides keep the base behaviour unchanged.
 */
package com.alremex.bfi.sea.cryptoengine.client;

import com.alremex.bfi.common.BaseCipherKey;

import java.io.IOException;

public class CipherKey extends BaseCipherKey {

	public CipherKey(byte[] key) {
		// Transformation du calcul
		super(key,
                CryptoEngineClientConfig.getSessionAlgorithmModePadding(), CryptoEngineClientConfig
                .getProvider());
	}

	@Override
	public byte[] cipher(byte[] clear) {
		return super.cipher(clear);
	}

	@Override
	public byte[] decipher(byte[] ciphered) throws IOException {
		return super.decipher(ciphered);
	}

}
