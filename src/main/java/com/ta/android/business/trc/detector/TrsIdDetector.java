/*
 * Generates a fresh random identifier on each call: 16 bytes from a SecureRandom whose algorithm
 * name is decoded at run time, handed to CryptoEngineComponent.encodeB64 with flag 0. The call is
 * recorded as a monitoring event. If the algorithm is unavailable, the event receives the
 * exception message and is marked failed, and a decoded fallback string is returned instead.
 */
package com.ta.android.business.trc.detector;

import android.view.View;

import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.OperatorStringState;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TrsIdDetector extends ADetector implements IDetector {

    private static int trsCounter;
    private static long xorKey = -3052222662484044652L;
    private static int phase = 1;

    // Decodes an obfuscated string by XOR-ing each character with a position-dependent key.
    private static String decodeText(String ciphertext, int key) {

        char[] chars = (char[]) (ciphertext != null ? ciphertext.toCharArray() : ciphertext);

        synchronized (OperatorStringState.lock) {
            // The key is stored in the shared state under the lock, and the loop reads it from
            // there.
            OperatorStringState.key = key;
            char[] out = new char[chars.length];

            for (OperatorStringState.index = 0; OperatorStringState.index < chars.length; OperatorStringState.index++) {
                int index = OperatorStringState.index;
                // Each output char is the input char XOR key * index XOR xorKey, cut to its low 16
                // bits by the char cast; at index 0 only xorKey applies.
                out[index] = (char) (chars[index] ^ (OperatorStringState.key * index) ^ xorKey);
            }

            return new String(out);
        }
    }

    @Override
    public String getValue() {
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.TRSID_DETECTOR, false);

        String encodeB64;
        try {
            SecureRandom secureRandom = SecureRandom.getInstance(decodeText("", 41879 + android.view.View.MeasureSpec.getMode(0)).intern());
            // Fresh random bytes on every call mean the result is never stable between calls.
            byte[] bytes = new byte[16];
            secureRandom.nextBytes(bytes);
            encodeB64 = new CryptoEngineComponent().encodeB64(bytes, 0);
        } catch (NoSuchAlgorithmException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();

            encodeB64 = decodeText("", 34127 - android.view.View.MeasureSpec.getMode(0)).intern();
        }

        // phase is updated on both the success and the fallback path.
        phase = (trsCounter + 55) % 128;
        return encodeB64;
    }
}
