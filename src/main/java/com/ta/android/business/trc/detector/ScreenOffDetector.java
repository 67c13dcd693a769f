/*
 * Returns a decoded constant string. getValue calls decodeScreenString, which uses the same XOR
 * scheme as OperatorDetector with its own cipherKey. It shares OperatorStringState.lock with that
 * detector because both write that class's static key and index fields.
 */
package com.ta.android.business.trc.detector;

import android.graphics.Color;

import cipher.OperatorStringState;

public class ScreenOffDetector extends ADetector implements IDetector{

    @Override
    public String getValue() {
        int flowStep = flowState + 7;
        flowCounter = flowStep % 128;
        // Color.blue(1) is 1 and Color.blue(0) is 0, so the key is 56909 >>> 1 = 28454 on odd
        // flowStep and 56909 on even.
        return (flowStep % 2 != 0 ? decodeScreenString("", 56909 >>> Color.blue(1)): decodeScreenString("", Color.blue(0) + 56909)).intern();

    }

    // Decodes the class's encoded strings.
    private static long cipherKey = -196262338144269241L;
    private static int flowCounter;
    private static int flowState = 1;
    private static String decodeScreenString(String s1, int length){ synchronized (OperatorStringState.lock) {
        char[] str = s1 != null ? s1.toCharArray() : null;

        // The output keeps the input's length, and each char is XORed with key × index and
        // cipherKey.
        char[] chrArr = new char[str.length];
        OperatorStringState.key = length;
        for(OperatorStringState.index = 0; OperatorStringState.index < str.length; ++OperatorStringState.index) {
            chrArr[OperatorStringState.index] = (char)(str[OperatorStringState.index] ^ OperatorStringState.key * OperatorStringState.index ^ cipherKey);
        }
        return new String(chrArr);
    } }
}
