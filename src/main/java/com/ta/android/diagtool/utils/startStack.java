/*
 * Supplies device details: a device id made by hashing and encoding a secure system setting, a
 * fixed configuration string, and the OS release. readSecureSetting and getDeviceId each fall back
 * to a built-in constant when their step throws, so getDeviceId still returns a value if reading
 * the setting or hashing fails. Every constant passes through decode, which relies on
 * KeyedCipherState and cipherKey.
 */
package com.ta.android.diagtool.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.KeyedCipherState;

public class startStack {
    private static int branchSeed = 1;
    private static long cipherKey = 8497056163768408230L;
    private static int branchState = 0;

    /**
     * Reads the setting through the application context from enable.getContext; any exception,
     * including a null context, yields the fallback constant.
     */
    private static String readSecureSetting() {
        branchState = (branchSeed + 97) % 128;
        String string;
        try {
            string = Settings.Secure.getString(enable.getContext().getContentResolver(), decode(""
                    , KeyEvent.keyCodeFromString("")).intern());
            if ((branchSeed + 97) % 2 != 0) {
                int guard = 95 / 0;
            }
        } catch (Exception e) {
            string = decode("",
                    Drawable.resolveOpacity(0, 0)).intern();
        }
        branchState = (branchSeed + 53) % 128;
        return string;
    }

    // Decodes an obfuscated string constant with cipherKey.
    private static String decode(String input, int offset) {
        // prepare returns a buffer whose first four chars act as the key. Each later char is xored
        // with the key char at position mod 4 and with (position - 4) times cipherKey cut to 16
        // bits, and only the chars from index 4 on are returned.
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (KeyedCipherState.lock) {
            char[] decoded = KeyedCipherState.prepare(cipherKey, chars, offset);
            KeyedCipherState.index = 4;
            while (true) {
                int position = KeyedCipherState.index;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ (position - 4) * cipherKey);
                position++;
                KeyedCipherState.index = position;
            }
        }
    }

    public static String getDeviceId() {
        String secureSetting;
        String d;
        branchSeed = (branchState + 77) % 128;
        secureSetting = readSecureSetting();
        try {
            // enable hashes the setting and then encodes the hash; a failure in either call
            // returns the fallback constant instead.
            d = enable.encode(enable.hash(secureSetting));
        } catch (Exception ex) {
            d = decode("",
                    Color.red(0)).intern();
        }
        branchSeed = (branchState + 51) % 128;
        return d;
    }

    public static String getConfigValue() {
        branchSeed = (branchState + 19) % 128;
        String m = decode("",
                ViewConfiguration.getMinimumFlingVelocity() >> 16).intern();
        branchState = (branchSeed + 37) % 128;
        return m;
    }

    public static String getOsVersion() {
        branchState = (branchSeed + 99) % 128;
        // Returns the platform release string unchanged.
        String str = Build.VERSION.RELEASE;
        branchState = (branchSeed + 63) % 128;
        if ((branchSeed + 63) % 2 != 0) {
            throw null;
        }
        return str;

    }
}
