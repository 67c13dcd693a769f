/*
 * Hashes a web library file. getValue decodes two candidate paths, hashes the first with getFile
 * and hashB64, and tries the second only when the first is not found. If neither can be read, it
 * returns a decoded fallback string. decodeLibWebString inverts a TEA-style cipher over pairs of
 * chars using the four static key chars. It holds CipherScratch.lock because its loop index is a
 * shared static field.
 */
package com.ta.android.business.trc.detector;

import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.CipherScratch;

import java.io.FileNotFoundException;
import java.io.IOException;

public class LibWebHashDetector extends ADetector implements IDetector{
        private static int flowCounter;
        private static int flowState = 1;
        /**
         * Each of the four chars holds 16 bits of the cipher key used in the rounds below.
         */
        private static char key0 = '\u9b24';
        private static char key1 = '\u86e5';
        private static char key2 = '\u9733';
        private static char key3 = '\u5293';
        @Override
        public String getValue() {
            String libWEB, libWEB_apex;
            String result;
            int flowStep = flowState + 121;
            flowCounter = flowStep % 128;
            // Both branches decode the same two path strings; the second argument is the number of
            // chars kept from the decoded buffer.
            if (flowStep % 2 != 0) {
                libWEB = decodeLibWebString("", 100 >>> (ViewConfiguration.getKeyRepeatDelay() << 83)).intern();
                libWEB_apex = decodeLibWebString("", 92 >> ViewConfiguration.getMaximumFlingVelocity() + 47).intern();
            } else {
                libWEB = decodeLibWebString("", 25 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
                libWEB_apex = decodeLibWebString("", 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
            }
            try {
                result = hashB64(getFile(libWEB));
            } catch (FileNotFoundException exc) {
                try {
                    result = hashB64(getFile(libWEB_apex));
                } catch (IOException e) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so the signum term is 0 and 5 chars
                    // are kept, the same as in the other fallback.
                    result = decodeLibWebString("", (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5).intern();
                }
            } catch (IOException e) {
                // combineMeasuredStates(0, 0) ORs the two states to 0, so this also keeps 5 chars.
                result = decodeLibWebString("", 5 - View.combineMeasuredStates(0, 0)).intern();
            }
            int flowEnd = flowState + 37;
            flowCounter = flowEnd % 128;
            if (flowEnd % 2 != 0) {
                throw null;
            }
            return result;
        }

        // Decodes the class's encoded strings with a TEA-style block cipher.
        private static String decodeLibWebString(String s1, final int s2) { synchronized (CipherScratch.lock) {
            char[] str = s1 != null ? s1.toCharArray() : null;

            // The buffer has the input's length and only its first s2 chars become the result, so
            // s2 must not exceed str.length.
            char[] chrArr2 = new char[str.length]; // the decoded string
            CipherScratch.index = 0;
            char[] inp = new char[2];

            // Chars are taken two at a time, so the input length must be even.
            while (CipherScratch.index < str.length) {
                inp[0] = str[CipherScratch.index];
                inp[1] = str[CipherScratch.index + 1];

                // 58224 is 16 × 40503 reduced to 16 bits (648048 − 9 × 65536); sum drops by 40503
                // in each of the 16 rounds and ends with its low 16 bits zero, undoing the rounds
                // in reverse.
                int sum = 58224;

                for (int i = 0; i < 16; i++) {
                    // Each round reverses one encryption round, second half first and then the
                    // first half, and each char compound subtraction truncates to 16 bits.
                    inp[1] -= ((inp[0] + sum) ^ ((inp[0] << 4) + key2) ^ ((inp[0] >>> 5) + key3));
                    inp[0] -= (((inp[1] << 4) + key0) ^ (inp[1] + sum) ^ ((inp[1] >>> 5) + key1));
                    sum -= 40503;
                }
                chrArr2[CipherScratch.index] = inp[0];
                chrArr2[CipherScratch.index + 1] = inp[1];
                CipherScratch.index += 2;
            }
            return new String(chrArr2, 0, s2);
        } }
}
