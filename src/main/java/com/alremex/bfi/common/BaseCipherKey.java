/*
 * Encrypts and decrypts byte arrays with a key cut to its first 16 bytes, a cipher created once
 * from the given transformation and provider, and a fresh random IV on each encryption. cipher
 * places the ciphertext between the two halves of that IV. decipher undoes this through extractIV
 * and removeIV before decrypting. The key must be set, by constructor or setTrcKey, before either
 * call, and both calls reuse the shared cur_cipher, re-initialising it each time.
 */
package com.alremex.bfi.common;

import reporting.ErrorReporter;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

abstract public class BaseCipherKey {

    // BEGIN VARIABLES
    protected byte[] trcKey;
    private String transformationAlgorithm;
    private String provider;
    /**
     * Cached by getCipher and re-initialised in every cipher or decipher call, so one instance
     * serves both directions.
     */
    protected Cipher cur_cipher = null;

    // END VARIABLES

    // BEGIN CONSTRUCTORS
    public BaseCipherKey(byte[] cipherKey, String transformationAlgorithm, String provider) {
        this.trcKey = cipherKey;
        this.transformationAlgorithm = transformationAlgorithm;
        this.provider = provider;
    }

    /**
     * Leaves trcKey null, so setTrcKey must run before cipher or decipher, or getRawKey fails.
     */
    public BaseCipherKey(String transformationAlgorithm, String provider) {
        this.transformationAlgorithm = transformationAlgorithm;
        this.provider = provider;
    }
    // END CONSTRUCTORS

    // BEGIN METHODS

    public byte[] cipher(byte[] clear) {
        MonitorEvent m = Monitor.createEvent(
                Monitor.Tags.TACEC.getTag(),
                Monitor.Method.CIPHER);

        IvParameterSpec ivParameterSpec;

        // Get cipher instance
        cur_cipher = getCipher();

        // Generate secret key
        SecretKeySpec newKey = new SecretKeySpec(getRawKey(),
                transformationAlgorithm);
        ByteArrayOutputStream buffer = null;
        // Create IV vector
        ivParameterSpec = getIV(cur_cipher.getBlockSize());

        // Initialize cipher instance
        byte[] ciphered = null;
        // Only failures of init and doFinal are caught: they are reported and null is returned.
        // Errors from getCipher or getRawKey propagate to the caller.
        try {
            cur_cipher.init(Cipher.ENCRYPT_MODE, newKey, ivParameterSpec);
            ciphered = cur_cipher.doFinal(clear);

            // Surround ciphered text with the two halves of the IV vector
            buffer = new ByteArrayOutputStream(ciphered.length
                    + ivParameterSpec.getIV().length);
            // The layout is first IV half, then ciphertext, then second IV half, so a 32-byte
            // ciphertext with a 16-byte IV becomes 48 bytes laid out as 8, 32, 8. decipher relies
            // on exactly this split.
            buffer.write(ivParameterSpec.getIV(), 0,
                    ivParameterSpec.getIV().length / 2);
            buffer.write(ciphered, 0, ciphered.length);
            buffer.write(ivParameterSpec.getIV(),
                    ivParameterSpec.getIV().length / 2,
                    ivParameterSpec.getIV().length / 2);

            ciphered = buffer.toByteArray();
        } catch (Exception e) {
            ErrorReporter.reportException(e, m);
        }
        return ciphered;
    }

    public byte[] decipher(byte[] ciphered) throws IOException {
        byte[] clear = null;
        MonitorEvent m = Monitor.createEvent(
                Monitor.Tags.TACEC.getTag(),
                Monitor.Method.DECIPHER);

        boolean isOk = false;
        try {

            IvParameterSpec ivParameterSpec;

            // Get cipher instance
            cur_cipher = getCipher();

            // Generate secret key
            SecretKeySpec newKey = new SecretKeySpec(getRawKey(),
                    transformationAlgorithm);

            // Extract IV vector from ciphered text
            ivParameterSpec = extractIV(cur_cipher.getBlockSize(), ciphered);

            try {
                // Keeps only the middle length-minus-blockSize bytes; for a 48-byte input and a
                // 16-byte block, that is bytes 8 to 39.
                ciphered = removeIV(cur_cipher.getBlockSize(), ciphered);
                // Initialize cipher instance
                cur_cipher.init(Cipher.DECRYPT_MODE, newKey, ivParameterSpec);
                clear = cur_cipher.doFinal(ciphered);
                isOk = true;
            } catch (Exception e) {
                // Any failure in stripping or decrypting yields null, with the message attached to
                // the monitor event, rather than an exception.
                m.appendMessage(e.getMessage());
                return null;

            }

        } finally {
            // Runs on every exit, so the event is finished with isOk false both on the null return
            // and on a propagated exception.
            m.finish(isOk);
        }

        return clear;
    }

    public IvParameterSpec extractIV(int blockSize, byte[] ciphered)
            throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(blockSize);
        buffer.write(ciphered, 0, blockSize / 2);
        buffer.write(ciphered, ciphered.length - (blockSize / 2), blockSize / 2);
        return new IvParameterSpec(buffer.toByteArray());
    }

    public Cipher getCipher() {

        // The transformation and provider are fixed by the first call, and later calls return the
        // same instance. Lookup failures become IllegalStateException.
        if (cur_cipher == null) {
            try {
                cur_cipher = Cipher.getInstance(transformationAlgorithm,
                        provider);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            } catch (NoSuchPaddingException e) {
                throw new IllegalStateException(e);
            } catch (NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
        return cur_cipher;
    }

    public IvParameterSpec getIV(int size) {
        // Draws size fresh bytes from SecureRandom's seed source on every call.
        byte[] ivData = SecureRandom.getSeed(size);
        return new IvParameterSpec(ivData);
    }

    public byte[] getRawKey() {
        // Only the first 16 bytes of trcKey are used, giving a 128-bit key. A shorter trcKey
        // throws ArrayIndexOutOfBoundsException, and any extra bytes are ignored.
        int keyLength = 16;

        byte[] rawKey = new byte[keyLength];
        for (int i = 0; i < keyLength; i++) {
            rawKey[i] = this.trcKey[i];
        }
        return rawKey;
    }

    public byte[] removeIV(int blockSize, byte[] ciphered) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(
                ciphered.length - blockSize);
        // Starts after the leading IV half and stops before the trailing half written by cipher.
        buffer.write(ciphered, blockSize / 2, ciphered.length - blockSize);
        return buffer.toByteArray();
    }

    public void setTrcKey(byte[] trcKey) {
        // Stores the array reference itself, so later changes by the caller affect the key used.
        this.trcKey = trcKey;
    }

    // END METHODS

}
