package com.ta.android.business.trc.detector;

import android.content.Context;
import android.util.Base64;

import com.ta.android.business.cec.CryptoEngineComponent;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the integrity detectors: digests of what they read, and the reading of files and assets.
 */
public abstract class ADetector {

    /**
     * Index 0 to 15 gives the lowercase hex digit.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final CryptoEngineComponent cec = new CryptoEngineComponent();

    /** What the detector finds on this device. */
    public abstract String getValue();

    /** SHA-256 of the bytes, as lowercase hex. */
    protected String hash(byte[] data) {
        // Null input gives a null digest and then a null result.
        byte[] digest = cec.hash(data);
        if (digest == null) {
            return null;
        }
        // Two hex characters per byte: a 32-byte SHA-256 digest gives 64 characters.
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The mask is needed because bytes are signed: 0xAB is -85, -85 >> 4 is -6, and -6 &
            // 0x0F is 10, giving "a"; without it the index would be negative.
            out[2 * i] = HEX[(digest[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[digest[i] & 0x0F];
        }
        return new String(out);
    }

    /** SHA-256 of the bytes, in Base64 without line breaks. */
    protected String hashB64(byte[] data) {
        byte[] digest = cec.hash(data);
        // NO_WRAP gives one line with no trailing newline: 32 bytes give 44 characters.
        return digest == null ? null : Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    /** The whole content of a file of the device. */
    protected byte[] getFile(String path) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    /** The whole content of a file of the app's assets. */
    protected byte[] getAssetsFile(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // read may return fewer bytes than the buffer holds; -1 alone marks the end.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
