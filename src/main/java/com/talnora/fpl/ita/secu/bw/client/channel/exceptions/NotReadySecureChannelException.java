/*
 * Builds the message for a not-ready secure-channel exception by prefixing the caller's text with
 * a string from decodeMessage, joined through BuilderUtils.concat. decodeMessage works on copies
 * of a key array and a state array. For each character, reflective helpers pick two slots from an
 * OffsetState, mix key and state values, and leave a value in the OffsetState. That value is XORed
 * with the encoded character and three static keys. Each step rewrites entries that later steps
 * read, so the characters must be produced in order.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.OffsetState;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class NotReadySecureChannelException extends SecureChannelErrorException {
    public NotReadySecureChannelException(String message) {
        super(prepareMessage(message));
    }

    private static String prepareMessage(String error) {
        StringBuilder sb = new StringBuilder();
        // shift is added to stateCopy[2] and keyMask is XORed into keyCopy[0] before any character
        // is produced.
        int shift = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char keyMask = (char) (57936 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] result = new Object[1];
        decodeMessage("\0\0\0\0", shift, "", keyMask,
                "",
                result);
        return BuilderUtils.concat((String) result[0], sb, error);
    }

    // Mixes key and state characters through reflectively resolved helpers and XORs them with the encoded text.
    private static void decodeMessage(String stateText, int shift, String keyText, char keyMask, String encoded, Object[] result) {
        try {
            // Null inputs stay null, but the lengths read below mean that encoded, keyText and
            // stateText must all be non-null.
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object chars;
            if (stateText != null) {
                nextPhase = (phase + 69) % 128;
                chars = stateText.toCharArray();
            } else {
                chars = stateText;
            }
            char[] stateChars = (char[]) chars;
            OffsetState offsetState = new OffsetState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            // The copies are the arrays that decoding mutates.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // These two writes need a key of at least 1 character and a state of at least 3.
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) shift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            offsetState.index = 0;
            // The index advances only on the success path at the bottom of the loop, and any
            // helper failure leaves through the rethrow below.
            while (offsetState.index < length) {
                nextPhase = (phase + 91) % 128;
                Throwable error;
                step: {
                    HashMap cache;
                    int first;
                    int second;
                    try {
                        Object[] args = {offsetState};
                        cache = MethodResolver.methodCache;
                        Object method = cache.get(1671661527);
                        if (method == null) {
                            char flag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int base = View.resolveSizeAndState(0, 0, 0) + 69;
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) MethodResolver.resolveClass(flag, base, 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            cache.put(1671661527, method);
                        }
                        // first and second come from helpers reading offsetState. They index
                        // stateCopy and keyCopy, so they must fall within those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {offsetState};
                        Object method2 = cache.get(2094363353);
                        if (method2 == null) {
                            char flag = (char) TextUtils.getCapsMode("", 0, 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            method2 = ((Class) MethodResolver.resolveClass(flag, 70 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                    AndroidCharacter.getMirror('0') - 48)).getMethod("", Object.class);
                            cache.put(2094363353, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The key slot is index mod 4, so index 5 uses keyCopy[1]. The key therefore
                    // needs four characters once index reaches 3.
                    int weighted = keyCopy[offsetState.index % 4] * 32718;
                    char stateChar = stateCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = weighted;
                        args[0] = offsetState;
                        Object method = cache.get(-1276821637);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) MethodResolver.resolveClass((char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69,
                                    TextUtils.getOffsetBefore("", 0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-1276821637, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // stateCopy[first] is read again after the third helper has run.
                    int weightedKey = keyCopy[second] * 32718;
                    char currentState = stateCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentState;
                        args[0] = weightedKey;
                        Object method = cache.get(-349284083);
                        if (method == null) {
                            char flag = (char) (android.os.Process.getGidForName("") + 1);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) MethodResolver.resolveClass(flag,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 68,
                                    android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(-349284083, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    // The mixed character replaces stateCopy[second]. keyCopy[second] takes
                    // offsetState.value, which is also the value XORed into the output.
                    stateCopy[second] = mixed;
                    char stored = keyCopy[second] = offsetState.value;
                    int index = offsetState.index;
                    // The three static key terms do not change inside the loop, and the cast to
                    // char keeps the low 16 bits. So for a fixed stored value, flipping one bit of
                    // encodedChars[index] flips the same bit of the output.
                    decoded[index] = (char) (int) (stored ^ encodedChars[index] ^ (keyLong ^ 0x1142e5569deef8ebL)
                            ^ (int) (key ^ 0x1142e5569deef8ebL)
                            ^ (char) (int) (keyChar ^ 0x1142e5569deef8ebL));
                    offsetState.index = index + 1;
                    nextPhase = (phase + 113) % 128;
                    continue;
                }
                // The helper's own exception is rethrown when the reflective call wrapped it;
                // otherwise the caught Throwable itself is rethrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure lets any Throwable leave unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * phase and nextPhase are shared counters kept in 0..127 by mod 128 updates. key, keyChar and
     * keyLong are combined into every output character.
     */
    private static int phase;
    private static int nextPhase = 1;
    private static int key = 71501231;
    private static char keyChar = '\uf8eb';
    private static long keyLong = 1243808607287310571L;
}
