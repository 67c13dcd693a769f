/*
 * Builds a TRCException whose message joins a fixed decoded text with the caller's message through
 * BuilderUtils.concat. decodeMessage hands an encoded string and a seed to decode, which turns
 * each input char into a long through a reflectively resolved static method, reduces that long
 * with keyMask, then narrows each long back to a char. Methods come from MethodResolver and are
 * kept in its shared cache under fixed Integer keys, while one KeyState object carries the seed
 * and the current index between the reflective steps.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.KeyState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class SecureChannelTRCException extends TRCException {
    /**
     * stateY and stateX persist across calls as counters kept below 128; their parity picks which
     * branch decode takes, and each call changes them, so the next call may see a different
     * parity.
     */
    private static int stateY;
    private static int stateX = 1;
    /**
     * keyMask feeds both conversion paths in decode: one reduces each long modulo keyMask minus a
     * constant, the other XORs it with keyMask XORed with a constant.
     */
    private static long keyMask = 4230791122555802386L;

    /**
     * @param message an error message to set into the exception
     */
    public SecureChannelTRCException(String message) {
        // decodeMessage is evaluated as an argument, so any failure while decoding leaves this
        // constructor before the TRCException constructor is reached.
        super(BuilderUtils.concat(decodeMessage(), new StringBuilder(), message));
    }

    // Decodes the fixed text put in front of the message
    private static String decodeMessage() {
        int seed = KeyEvent.getDeadChar(0, 0) + 36433;
        Object[] result = new Object[1];
        decode("",
                seed, result);
        return (String) result[0];
    }

    // Decodes an obfuscated string, resolving the transform steps by reflection
    private static void decode(String encoded, int seed, Object[] result) {
        // Every throwable from the steps below reaches the outer catch and leaves through
        // sneakyThrow, so decode can throw checked exceptions without declaring them.
        try {
            Object charsValue;
            if (encoded != null) {
                // On the first call stateY is 0, so next is 117, which is odd, and stateX becomes
                // 117.
                int next = stateY + 117;
                stateX = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                charsValue = encoded.toCharArray();
            } else {
                // A null input stays null, so input.length then throws NullPointerException, which
                // the outer catch rethrows.
                charsValue = encoded;
            }
            char[] input = (char[]) charsValue;
            KeyState state = new KeyState();
            state.seed = seed;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // First loop: convert the char at state.index into a long. It is left either when
            // state.index reaches the input length or when a reflective step throws, with the
            // throwable kept in error.
            while (true) {
                int index = state.index;
                // Second loop: narrow each long to a char, keeping its low 16 bits, so 65536 + 65
                // becomes 'A'.
                if (index >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= input.length) {
                            result[0] = new String(output);
                            return;
                        }
                        stateX = (stateY + 91) % 128;
                        output[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The cache maps fixed Integer keys to Method objects, so a hit skips
                            // resolveClass and getMethod; this key is shared by every call site
                            // that needs the KeyState step.
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(-1328621100);
                            if (method == null) {
                                // View.resolveSizeAndState(0, 0, 0) is 0, so the middle argument
                                // is 69, and Color.rgb(0, 0, 0) is -16777216, so the last argument
                                // is 0.
                                method = ((Class) MethodResolver.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        View.resolveSizeAndState(0, 0, 0) + 69, -16777216 - Color.rgb(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1328621100, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // stateX does not change inside this loop, so every char takes the same path; with
                // stateX at 117, next is 174, even, and the XOR path runs.
                int next = stateX + 57;
                stateY = next % 128;
                if (next % 2 != 0) {
                    char current = input[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char code and the shared KeyState go to a resolved static method
                        // whose Long result is unboxed as this char's value.
                        args[0] = (int) current;
                        cache = MethodResolver.cache;
                        Object method = cache.get(1878661321);
                        if (method == null) {
                            char typeChar = (char) (-1 - MotionEvent.axisFromString(""));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodResolver.resolveClass(typeChar, 69 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1878661321, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Odd path: the modulus is 4230791122555802386 minus 3529525076102671888,
                    // which is 701266046453130498.
                    values[index] = longValue % (keyMask - 3529525076102671888L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This step must follow every conversion: the loop ends only when
                        // state.index reaches the input length, and after it is set to 0 above
                        // nothing else in this method moves it.
                        Object method = cache.get(-1328621100);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) TextUtils.indexOf("", ""),
                                    69 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ViewConfiguration.getTapTimeout() >> 16)).getMethod("", Object.class, Object.class);
                            cache.put(-1328621100, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    char current = input[index];
                    HashMap cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = MethodResolver.cache;
                        Object method = cache.get(1878661321);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                    69 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1878661321, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Even path: XOR the long with keyMask XORed with a second fixed constant.
                    values[index] = longValue ^ (keyMask ^ 0x30fb645b42eeee10L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1328621100);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    android.os.Process.getGidForName("") + 70, Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1328621100, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown when present; a throwable with no cause is rethrown as
            // caught.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable, checked
        // or not, is thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
