/*
 * Returns Build.DEVICE, falling back to a decoded default string only when it is null. The default
 * comes from a private multiply-with-carry stream decoder keyed by two four-char arrays, a salt
 * and an offset. That decoder holds OperatorStringState.lock while it uses the shared index. The
 * static counters advance only when Build.DEVICE is present.
 */
package com.ta.android.business.trc.detector;

import android.graphics.Color;
import android.os.Build;
import android.view.ViewConfiguration;

import cipher.OperatorStringState;

public class DeviceNameDetector extends ADetector implements IDetector {

    // Control-flow counters.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static char xorChar = 0;
    private static long xorKey = 6699535330986728169L;
    private static int xorInt = 0;

    /**
     * Each step takes key1[index % 4] × 32718 plus a carry from key2 and writes the new value and
     * carry into slot (index + 3) % 4. For example, index 0 reads key1[0] and key2[2] and writes
     * slot 3. Both key sources need at least four chars. The output XORs the input with that value
     * and with the low 16 bits of the three xor fields.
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
        char salt = (char) (34835 - Color.green(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        String deviceName = decode("",
                "",
                "",
                salt,
                1627490650 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))).
                intern();
        String name = Build.DEVICE;
        // Only a null value falls back to the default; an empty device name is returned as it is.
        if (name != null) {
            flowSeed = (flowState + 31) % 128;
            flowState = (flowSeed + 79) % 128;
            deviceName = name;
        }
        return deviceName;
    }
}
