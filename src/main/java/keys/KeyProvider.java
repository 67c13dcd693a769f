package keys;

import algorithms.KeyDescriptor;
import app.crypto2.KeyHandle;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;
import keytypes.KeyType;

/**
 * Creates keys for a descriptor and a key type.
 */
public interface KeyProvider {
    /**
     * An argument that is rejected is reported as InvalidArgumentCryptoException, not through the
     * returned handle.
     */
    KeyHandle createKey(KeyDescriptor keyDescriptor, KeyType keyType, byte[] keyData) throws InvalidArgumentCryptoException;
}
