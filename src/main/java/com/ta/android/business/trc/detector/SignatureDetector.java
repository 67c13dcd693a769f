/*
 * Reports a value derived from the app's own signing certificate, or a decoded default string when
 * that certificate cannot be read. getValue asks PackageManager for the package's signatures,
 * takes a certificate's character form and passes its bytes to the inherited hash method. A null
 * or empty signature list, a null entry or null text returns the default, while an exception
 * returns a separate decoded error string. decodeText runs a block cipher over character pairs
 * using the static mix keys, holding CipherScratch.lock because its loop index is the shared
 * CipherScratch.index.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

import cipher.CipherScratch;

public class SignatureDetector extends ADetector implements IDetector {

    /**
     * Round keys of the cipher in decodeText: A and D mix into the first character of a pair, E
     * and B into the second.
     */
    private static char mixKeyA = 9424;
    private static char mixKeyB = 61470;
    private static int signatureCounter;
    private static char mixKeyD = 43935;
    private static char mixKeyE = 43369;

    private static int phase = 1;

    private final Context context;

    public SignatureDetector(Context context) {
        this.context = context;
    }

    // Decrypts the text in two-character blocks with a TEA-style cipher.
    private static String decodeText(String ciphertext, int length) {

        // Each step reads index + 1, so the input length must be even, and length must not exceed
        // it because it truncates the output.
        char[] chars = (char[]) (ciphertext != null ? ciphertext.toCharArray() : ciphertext);

        synchronized (CipherScratch.lock) {
            char[] out = new char[chars.length];

            for (CipherScratch.index = 0; CipherScratch.index < chars.length; CipherScratch.index += 2) {
                int index = CipherScratch.index;
                char a = chars[index];
                char b = chars[index + 1];

                // sum starts at 58224 and falls by 40503 after each of 16 rounds, so after the
                // first round it is 17721; each round subtracts a mix of the other half as TEA
                // decryption does, and the char compound assignments keep every value within 16
                // bits.
                int sum = 58224;

                for (int i = 0; i < 16; i++) {
                    b -= ((a + sum) ^ ((a << 4) + mixKeyE) ^ ((a >>> 5) + mixKeyB));
                    a -= ((b + sum) ^ ((b << 4) + mixKeyA) ^ ((b >>> 5) + mixKeyD));
                    sum -= 40503;
                }

                out[index] = a;
                out[index + 1] = b;
            }

            return new String(out, 0, length);
        }
    }

    @Override
    public String getValue() {

        // Both branches request the package's signatures and differ only in the flags argument and
        // in the length of the default string.
        int i = phase + 67;
        signatureCounter = i % 128;

        String intern;
        Signature[] signatures;

        if (i % 2 != 0) {
            intern = decodeText("", 127 / ImageFormat.getBitsPerPixel(0)).intern();
            try {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 72).signatures;
                if (signatures == null) {
                    return intern;
                }
            } catch (Exception e) {
                // A failed lookup, such as an unknown package name, returns the error string
                // rather than the default.
                return decodeText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern();
            }
        } else {
            intern = decodeText("", ImageFormat.getBitsPerPixel(0) + 6).intern();
            try {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                if (signatures == null) {
                    return intern;
                }
            } catch (Exception e) {
                return decodeText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern();
            }
        }

        try {
            // An empty array or a null first entry falls back to the default.
            if (signatures.length <= 0) {
                return intern;
            }
            Signature signature = signatures[0];
            if (signature == null) {
                return intern;
            }

            int selector = phase + 99;
            signatureCounter = selector % 128;

            String charsString;

            if (selector % 2 != 0) {
                charsString = signatures[1].toCharsString();
                if (charsString == null) {
                    return intern;
                }
            } else {
                // This branch uses the first signature's character form.
                charsString = signature.toCharsString();
                if (charsString == null) {
                    return intern;
                }
            }

            // Empty text keeps the default; otherwise the default is replaced by the hash of the
            // text's bytes in the platform default charset.
            if (!charsString.isEmpty()) {
                intern = hash(charsString.getBytes());
            }

            return intern;
        } catch (Exception e) {
            String intern2 = decodeText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern();
            return intern2;
        }
    }
}
