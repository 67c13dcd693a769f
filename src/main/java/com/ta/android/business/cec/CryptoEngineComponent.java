package com.ta.android.business.cec;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The business layer's crypto helpers: Base64 coding of stored and sent bytes, and the digest of
 * the device keys.
 */
public class CryptoEngineComponent {

    /**
     * MessageDigest.getInstance needs SHA-256 on every Java platform, so the catch below is not
     * expected to run.
     */
    private static final String DIGEST = "SHA-256";

    /**
     * Encodes the bytes in Base64; flags are android.util.Base64 flags (0 = DEFAULT). Returns null
     * for null input.
     */
    public String encodeB64(byte[] data, int flags) {
        if (data == null) {
            return null;
        }
        // With DEFAULT the text gets a line break every 76 characters; pass NO_WRAP for a single
        // line.
        return Base64.encodeToString(data, flags);
    }

    /**
     * Decodes Base64 text; flags are android.util.Base64 flags. Returns null for null or malformed
     * input.
     */
    public byte[] decodeB64(String data, int flags) {
        if (data == null) {
            return null;
        }
        try {
            // android.util.Base64 throws IllegalArgumentException for bad padding; it is turned
            // into null.
            return Base64.decode(data, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * SHA-256 digest of the bytes, or null when there is nothing to hash.
     */
    public byte[] hash(byte[] data) {
        // Only null gives null; an empty array is hashed like any other input.
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance(DIGEST).digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
