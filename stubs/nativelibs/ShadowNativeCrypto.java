// Stands in for the native crypto library behind app.crypto.NativeCrypto (not in the tree): the
// key-generation entry points that app.crypto2.KeyGenerator calls, done with the JDK's crypto.
// Robolectric joins it through robolectric.properties (shadows=nativelibs.ShadowNativeCrypto).
package nativelibs;

import app.crypto.NativeCrypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeCrypto.class)
public class ShadowNativeCrypto {

    /** Descriptor codes of algorithms.KeyDescriptor.nativeHandle(). */
    static final byte KDF2_SHA_256 = 1;
    static final byte AES_CBC_PKCS7PADDING_256 = 2;
    static final byte HMAC_SHA_256 = 3;
    static final byte SHA_256 = 4;

    /** The exception classes registered by KeyGenerator.registerExceptions, in their order. */
    static final List<Class> exceptionClasses = Collections.synchronizedList(new ArrayList<>());

    private static final SecureRandom RANDOM = new SecureRandom();

    /** registerExceptionClasses: keeps the classes that native failures are reported with. */
    @Implementation
    protected static void hrr(Class type, Class type2, Class type3, Class type4, Class type5, Class type6,
            Class type7, Class type8, Class type9, Class type10, boolean flag, byte[] data, long value,
            boolean flag2, byte[] data2) {
        synchronized (exceptionClasses) {
            exceptionClasses.clear();
            Collections.addAll(exceptionClasses, type, type2, type3, type4, type5, type6, type7, type8,
                    type9, type10);
        }
    }

    /** generateKey: a new random key of the given size for the descriptor; returns its handle. */
    @Implementation
    protected static long dkq(byte descriptor, int bits, long keyType, boolean flag, byte[] data, int number,
            boolean flag2, long value, boolean flag3, byte[] data2, long value3) {
        String algorithm = algorithm(descriptor);
        SecretKey key;
        if ("AES".equals(algorithm) || "HmacSHA256".equals(algorithm)) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm);
                generator.init(bits, RANDOM);
                key = generator.generateKey();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        } else {
            byte[] secret = new byte[bits / 8];
            RANDOM.nextBytes(secret);
            key = new SecretKeySpec(secret, algorithm);
        }
        return NativeHandles.put(new NativeKey(descriptor, keyType, key));
    }

    /** generateKeyFromData: a key made of the given bytes for the descriptor; returns its handle. */
    @Implementation
    protected static long upx(byte descriptor, int bits, long keyType, boolean flag, byte[] data, byte[] data2,
            boolean flag2, long value, int number2, byte[] data3, long value3, long value4, long value5,
            boolean flag3) {
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("no key data");
        }
        SecretKey key = new SecretKeySpec(data.clone(), algorithm(descriptor));
        return NativeHandles.put(new NativeKey(descriptor, keyType, key));
    }

    /** The key behind a handle given by dkq or upx, or null. */
    public static NativeKey key(long handle) {
        return NativeHandles.get(handle, NativeKey.class);
    }

    static String algorithm(byte descriptor) {
        switch (descriptor) {
            case AES_CBC_PKCS7PADDING_256:
                return "AES";
            case HMAC_SHA_256:
                return "HmacSHA256";
            case KDF2_SHA_256:
                return "KDF2";
            case SHA_256:
                return "SHA-256";
            default:
                throw new IllegalArgumentException("unknown key descriptor " + descriptor);
        }
    }

    /** A key held on the native side. */
    public static final class NativeKey {
        public final byte descriptor;
        public final long keyType;
        public final SecretKey key;

        NativeKey(byte descriptor, long keyType, SecretKey key) {
            this.descriptor = descriptor;
            this.keyType = keyType;
            this.key = key;
        }
    }
}
