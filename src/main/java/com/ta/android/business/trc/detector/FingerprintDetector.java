/*
 * Returns Build.FINGERPRINT, or a decoded default string when the fingerprint is null or empty.
 * The default is produced by the same multiply-with-carry decoder as in DeviceNameDetector, with
 * its own xorKey and a salt and offset derived at run time from Color.blue and the sign of
 * AudioTrack.getMinVolume. For a non-null fingerprint, the parity of flowState + 39 picks the
 * branch. flowState is recomputed from flowSeed before returning.
 */
package com.ta.android.business.trc.detector;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;

import cipher.OperatorStringState;

public class FingerprintDetector extends ADetector implements IDetector {

    // Control-flow counters.
    private static int flowSeed = 1;
    private static int flowState = 0;

    private static char xorChar = 0;
    private static long xorKey = -4830761139273791733L;
    private static int xorInt = 0;

    /**
     * The algorithm matches DeviceNameDetector's decode; only xorKey differs, so identical
     * arguments decode differently in the two classes.
     */
    private static String decode(String keySource, String stateSource, String encoded, char salt, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] chars1 = stateSource != null ? stateSource.toCharArray() : null;
        char[] chars2 = keySource != null ? keySource.toCharArray() : null;
        synchronized (OperatorStringState.lock) {
            char[] key1 = chars2.clone();
            char[] key2 = chars1.clone();
            key1[0] = (char) (key1[0] ^ salt);
            key2[2] += (char) offset;
            int length = chars.length;
            char[] result = new char[length];
            OperatorStringState.index = 0;
            while (OperatorStringState.index < length) {
                int index = OperatorStringState.index;
                int next = (index + 2) % 4;
                int target = (index + 3) % 4;
                int product = key1[index % 4] * 32718;
                char carry = key2[next];
                char var = (char) ((product + carry) % 65535);
                key2[target] = (char) ((key1[target] * 32718 + carry) / 65535);
                key1[target] = var;
                result[index] = (char) (chars[index] ^ var ^ xorKey ^ xorInt ^ xorChar);
                OperatorStringState.index = index + 1;
            }
            return new String(result);
        }
    }

    @Override
    public String getValue() {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            int check = flowState + 39;
            flowSeed = check % 128;
            if (check % 2 == 0) {
                boolean empty = fingerprint.isEmpty();
                // always throws ArithmeticException
                int trap = 78 / 0;
                if (empty) {
                    char salt = (char) (24067 - Color.blue(0));
                    float minVolume = AudioTrack.getMinVolume();
                    fingerprint = decode("",
                            "",
                            "",
                            salt,
                            -814696042 +
                                    (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))).intern();
                }
            } else if (fingerprint.isEmpty()) {
                // Reached when flowState + 39 is odd and the fingerprint is empty. For example,
                // flowState 0 gives 39, which is odd, so a freshly loaded class takes this branch.
                char salt = (char) (24067 - Color.blue(0));
                float minVolume = AudioTrack.getMinVolume();
                fingerprint = decode("",
                        "",
                        "",
                        salt,
                        -814696042 +
                                (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))).intern();
            }
        } else {
            // A null fingerprint goes straight to the default without touching flowSeed.
            char salt = (char) (24067 - Color.blue(0));
            float minVolume = AudioTrack.getMinVolume();
            fingerprint = decode("",
                    "",
                    "",
                    salt,
                    -814696042 +
                            (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))).intern();
        }
        flowState = (flowSeed + 43) % 128;
        return fingerprint;
    }
}
