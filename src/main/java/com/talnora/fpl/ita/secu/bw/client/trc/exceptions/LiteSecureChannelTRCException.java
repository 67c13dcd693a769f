/*
 * Builds this exception's message by decoding a built-in string and joining it with the caller's
 * text through BuilderUtils.build. Decoding works one char at a time. A helper found by reflection
 * turns each char into a long, and the result is XORed with a mask derived from cipherKey. A
 * second helper is then called with the shared KeyState. The Method objects are cached in
 * MethodResolver.cache under fixed integer keys. A failing reflective call is unwrapped to its
 * cause and rethrown unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.KeyState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class LiteSecureChannelTRCException extends TRCException {
    /**
     * Both counters are rewritten during decode with sums taken modulo 128, and the parity of such
     * a sum decides whether a call throws instead of returning.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Read only in decode, where it is XORed with a second constant to form the mask applied to
     * every decoded value.
     */
    private static long cipherKey = -3415673562488373580L;

    public LiteSecureChannelTRCException(String message) {
        // Decoding runs before the superclass constructor, so any exception from it escapes this
        // constructor.
        super(buildMessage(message));
    }

    private static String buildMessage(String message) {
        StringBuilder builder = new StringBuilder();
        // The seed is stored in KeyState, where the reflected helpers receive it. It is 3433 minus
        // what View.resolveSize returns for a zero size and spec.
        int seed = 3433 - View.resolveSize(0, 0);
        // Single-slot out parameter: decode either writes the String into slot 0 or throws.
        Object[] result = new Object[1];
        decode("",
                seed, result);
        return BuilderUtils.build((String) result[0], builder, message);
    }

    /**
     * Decodes an obfuscated string into result[0] using helper methods resolved by reflection.
     */
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            // With the initial flowSeed of 1 the sum is 124, so flowCounter becomes 124 and the
            // even sum lets decoding go on. An odd sum ends the call with the NullPointerException
            // that throw null raises.
            int branch = flowSeed + 123;
            flowCounter = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            // A null input leaves chars null, so reading chars.length raises NullPointerException,
            // which the outer catch rethrows.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            KeyState state = new KeyState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            // Each pass reads state.index but never increments it here, so moving forward depends
            // on the helper that is called with the state.
            while (true) {
                int position = state.index;
                if (position >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outPosition = state.index;
                        if (outPosition < chars.length) {
                            // The cast through int keeps only the low 16 bits of each decoded
                            // long.
                            output[outPosition] = (char) (int) decoded[outPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Lookups go by fixed integer keys in the shared cache, so the
                                // class and method are resolved reflectively only on a cache miss.
                                HashMap methods = MethodResolver.cache;
                                Object method = methods.get(-1328621100);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            69 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            -1 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                                    methods.put(-1328621100, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable invokeFailure) {
                                failure = invokeFailure;
                                break;
                            }
                            flowCounter = (flowSeed + 33) % 128;
                            continue;
                        }
                        String text = new String(output);
                        // The test is reversed here: an even sum throws, and an odd one stores the
                        // text. Either way flowSeed keeps the sum modulo 128 for the next call.
                        int finalBranch = flowCounter + 111;
                        flowSeed = finalBranch % 128;
                        if (finalBranch % 2 == 0) {
                            throw null;
                        }
                        result[0] = text;
                        return;
                    }
                    break;
                }
                char current = chars[position];
                HashMap methods;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is widened to int to match the int parameter of the resolved
                    // method.
                    args[0] = (int) current;
                    methods = MethodResolver.cache;
                    Object method = methods.get(1878661321);
                    if (method == null) {
                        char resolveKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodResolver.resolveClass(resolveKey, 69 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        methods.put(1878661321, method);
                    }
                    // Unboxing the returned Long raises NullPointerException if the helper returns
                    // null.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                    break;
                }
                // XOR is its own inverse, so applying the same mask again would give back the
                // helper's raw value.
                decoded[position] = value ^ (LiteSecureChannelTRCException.cipherKey ^ 0x30fb645b42eeee10L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(-1328621100);
                    if (method == null) {
                        char resolveKey = (char) TextUtils.getCapsMode("", 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) MethodResolver.resolveClass(resolveKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 68,
                                Color.alpha(0))).getMethod("", Object.class, Object.class);
                        methods.put(-1328621100, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable invokeFailure) {
                    failure = invokeFailure;
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause, when present, is thrown to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast rethrows any
     * Throwable as is. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
