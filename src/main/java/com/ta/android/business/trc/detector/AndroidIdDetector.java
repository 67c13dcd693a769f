/*
 * Supplies an Android ID reading. The reading is a decoded default string, replaced by the
 * inherited hashB64 of the Settings.Secure value whenever that value is present and non-empty. The
 * parity of flowState + 91 picks which decode step is used for the default string and for the
 * setting name. Strings come from a private XOR decoder that holds CipherSync.lock while it uses
 * the shared CipherSync fields.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.media.AudioTrack;
import android.provider.Settings;
import android.view.ViewConfiguration;

import cipher.CipherSync;

public class AndroidIdDetector extends ADetector implements IDetector {

    private final Context context;

    public AndroidIdDetector(Context context) {
        super();
        this.context = context;
    }

    private static long xorKey = -3351587815232827219L;
    // Control-flow counters.
    private static int flowSeed = 1;
    private static int flowState = 0;

    /**
     * Each output char is the input char XOR (step × position) XOR the low 16 bits of xorKey. For
     * example, position 0 ignores step, because step × 0 is 0. The step is stored in the shared
     * CipherSync.key, so the lock has to stay held for the whole loop.
     */
    private static String decode(String encoded, int step) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherSync.lock) {
            CipherSync.key = step;
            char[] result = new char[chars.length];
            CipherSync.index = 0;
            while (CipherSync.index < chars.length) {
                result[CipherSync.index] = (char) (
                        chars[CipherSync.index] ^ (CipherSync.key * CipherSync.index) ^ xorKey);
                CipherSync.index++;
            }
            return new String(result);
        }
    }

    @Override
    public String getValue() {
        int check = flowState + 91;
        flowSeed = check % 128;
        String androidId;
        String androidIdFromSettings;
        if (check % 2 == 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            androidId = decode("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) * 6186).intern();

            androidIdFromSettings = Settings.Secure.getString(
                    context.getContentResolver(),
                    decode("", 20703 * (ViewConfiguration.getFadingEdgeLength() >>> 85)).intern()
            );
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            androidId = decode("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27426).intern();

            androidIdFromSettings = Settings.Secure.getString(
                    context.getContentResolver(),
                    decode("", 14243 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()
            );
        }
        // A null or empty setting keeps the decoded default instead of hashing nothing.
        if (androidIdFromSettings != null) {
            int inner = flowSeed + 85;
            flowState = inner % 128;
            if (inner % 2 != 0) {
                androidIdFromSettings.isEmpty();
                throw null;
            }
            if (!androidIdFromSettings.isEmpty()) {
                // The hash of the setting is returned, never the raw ID itself.
                androidId = hashB64(androidIdFromSettings.getBytes());
            }
        }
        int exit = flowState + 35;
        flowSeed = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return androidId;
    }
}
