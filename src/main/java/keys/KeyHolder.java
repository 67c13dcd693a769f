/*
 * Holds a KeyReference in keyData, which KeysetSerializer.toKeyMap casts to KeyHandle.
 */
package keys;

import java.util.Arrays;

import keys.KeyReference;

import app.securechannel.CipherSuite;

public final class KeyHolder implements KeyValue
{
	public KeyReference keyData;

	static
	{
		KeyDefaults nextFloat = KeyDefaults.nextFloat;
		Arrays.asList(new CipherSuite[]{
				CipherSuite.BW__FAST__KDF2__AES_CBC_PKCS7__HMAC__SHA256
		});
	}
}
