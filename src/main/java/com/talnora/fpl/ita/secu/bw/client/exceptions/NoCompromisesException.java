/*
 * Builds this exception's message by running a byte-driven decoder over a static table, then hands
 * the interned text to the BlackWhiteException constructor. Each helper step is a static method
 * looked up reflectively through MethodResolver and stored in the shared
 * MethodResolver.methodCache under an integer key, so later calls skip the lookup. A length value
 * computed first decides how many characters are produced. Each character after the first is
 * derived from the one before it, so the steps must run in order. The two static counters are read
 * and rewritten throughout and steer several branch choices.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.ByteDecoderState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The constructor declares checked reflective exceptions, but buildMessage rethrows every failure
 * unchecked through rethrow.
 */
public class NoCompromisesException
extends BlackWhiteException {
    /**
     * Shared static counter paired with dispatchState; each write goes through % 128, so written
     * values lie from 0 to 127.
     */
    public static int dispatchCounter;
    public static int dispatchState;
    /**
     * Source table for the decoder; its entries are XORed with a long constant and narrowed to
     * byte before use.
     */
    public static final byte[] encodedBytes;
    static {
        NoCompromisesException.dispatchState = 1;
        encodedBytes = new byte[]{};
    }

    public NoCompromisesException() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // intern() returns the pooled canonical instance, so equal messages from separate
        // constructions share one String.
        super(buildMessage().intern());
    }

    // Decodes the exception message; reflective targets are cached in the resolver by key.
    private static String buildMessage() {
        // Any Throwable raised inside, including the unwrapped cause of a reflective failure,
        // reaches the outer catch and leaves through rethrow without being wrapped.
        try {
            // These values come from platform settings shifted right plus fixed offsets: seed goes
            // to the first append helper, while xorKey and shift are applied to every later
            // character.
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 53612945;
            byte xorKey = (byte) (Drawable.resolveOpacity(0, 0) + 102);
            int lengthArg = TextUtils.getOffsetAfter("", 0) - 92;
            short shift = (short) (28 - (ViewConfiguration.getTouchSlop() >> 8));
            int indexBase = -2014099453 - (ViewConfiguration.getTapTimeout() >> 16);
            // state carries index, current, previous and count between this method and the
            // reflective append helper, which receives it as its first argument.
            ByteDecoderState state = new ByteDecoderState();
            StringBuilder builder = new StringBuilder();
            // Labelled blocks stand in for jumps: break failed goes to the cause handling with
            // error set, while break decoded skips it and returns the builder's text.
            decoded: {
                Throwable error;
                failed: {
                    int length;
                    try {
                        // Method.invoke takes its arguments as an Object array, so the ints are
                        // boxed, with positions 0 and 1 matching the two int parameters in order.
                        Object[] args = new Object[2];
                        args[1] = 1622897440;
                        args[0] = lengthArg;
                        HashMap cache = MethodResolver.methodCache;
                        // On a cache miss the class is resolved, the two-int method is found and
                        // stored, so only the first call pays for the lookup.
                        Object method = cache.get(1140621061);
                        if (method == null) {
                            Class<?> target = (Class<?>) MethodResolver.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    KeyEvent.keyCodeFromString("") + 69, KeyEvent.getDeadChar(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            cache.put(1140621061, method);
                        }
                        // invoke is given a null receiver, so the target has to be a static
                        // method; the boxed result is unboxed to int.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int flagged;
                    // flagged can be set only when the result is -1, and then only when
                    // dispatchCounter + 71 is odd; for example, a counter of 0 gives 71, which is
                    // odd, so flagged becomes 1.
                    if (length == -1) {
                        int step = NoCompromisesException.dispatchCounter + 71;
                        NoCompromisesException.dispatchState = step % 128;
                        if (step % 2 != 0) {
                            flagged = 1;
                        } else {
                            flagged = 0;
                        }
                    } else {
                        flagged = 0;
                    }
                    byte[] table = NoCompromisesException.encodedBytes;
                    // When flagged, the table is passed through a byte helper and a position is
                    // computed, after which length is recomputed from the table entry at that
                    // position.
                    if (flagged != 0) {
                        // Each of the first 48 table entries is widened to int, boxed and given to
                        // a one-int helper, and its Byte result is stored at the same index.
                        byte[] converted = new byte[48];
                        for (int i = 0; i < 48; i++) {
                            byte value = table[i];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(-916996993);
                                if (method == null) {
                                    method = ((Class<?>) MethodResolver.resolveClass((char) Color.blue(0), 69 - TextUtils.getCapsMode("", 0, 0),
                                            Color.green(0))).getMethod("", int.class);
                                    cache.put(-916996993, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            converted[i] = result;
                        }
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 414696582;
                            args[0] = indexBase;
                            HashMap cache = MethodResolver.methodCache;
                            // This uses the same key as the first lookup, so on this path the
                            // Method cached earlier is normally reused and the resolve branch is
                            // skipped.
                            Object method = cache.get(1140621061);
                            if (method == null) {
                                char selector = (char) (android.os.Process.myPid() >> 22);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> target = (Class<?>) MethodResolver.resolveClass(selector,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 68,
                                        TextUtils.indexOf("", '0') + 1);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod("", types);
                                cache.put(1140621061, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The value is narrowed to byte twice, so length ends up between -128 and
                        // 127, and a negative value skips the whole decoding block.
                        length = (byte) ((byte) (int) (table[position] ^ 0x3482f96760bb737bL)
                                + (int) (1622897440 ^ 0x3482f96760bb737bL));
                    }
                    // With length zero or negative nothing is appended, and the method returns an
                    // empty message.
                    if (length > 0) {
                        // The start index is offset by length because the reading loop below walks
                        // state.index downward, one entry per character.
                        int start = indexBase + length - 2 + (int) (414696582 ^ 0x3482f96760bb737bL);
                        int adjust;
                        if (flagged != 0) {
                            NoCompromisesException.dispatchCounter = (NoCompromisesException.dispatchState + 63) % 128;
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                        // adjust adds one to the start position only on the flagged path.
                        state.index = start + adjust;
                        Object appended;
                        try {
                            // The four-argument helper receives state, seed, a fixed int and the
                            // builder; the code then appends state.current to whatever it returns,
                            // cast to StringBuilder.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = -1669947976;
                            args[1] = seed;
                            args[0] = state;
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(997963176);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> target = (Class<?>) MethodResolver.resolveClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 69,
                                        KeyEvent.keyCodeFromString(""));
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = target.getMethod("", types);
                                cache.put(997963176, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous is seeded from the first character, so each later character is
                        // built as an offset from the one before it.
                        state.previous = state.current;
                        int step = NoCompromisesException.dispatchState + 53;
                        NoCompromisesException.dispatchCounter = step % 128;
                        // Both branches allocate the same 48-byte array; only the counter update
                        // differs with parity.
                        byte[] decoded = step % 2 != 0 ? new byte[48] : new byte[48];
                        int i = 0;
                        while (i < 48) {
                            // Each entry is XORed with the long constant and cast to byte, which
                            // keeps only the low eight bits.
                            decoded[i] = (byte) (int) (table[i] ^ 0x3482f96760bb737bL);
                            i++;
                            NoCompromisesException.dispatchState = (NoCompromisesException.dispatchCounter + 77) % 128;
                        }
                        state.count = 1;
                        // count starts at 1 because the helper supplied the first character, so
                        // this loop adds length - 1 more.
                        while (state.count < length) {
                            int loopStep = NoCompromisesException.dispatchState + 51;
                            NoCompromisesException.dispatchCounter = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                throw null;
                            }
                            // The post-decrement reads the entry at state.index and then steps
                            // back one, so the table is read from high positions to low.
                            byte value = (byte) (int) (table[state.index--] ^ 0x3482f96760bb737bL);
                            // The byte cast wraps value + shift into -128 to 127 before the XOR;
                            // for example, with previous 'A' (65), value + shift of 3 and xorKey
                            // of 1, 3 ^ 1 is 2, giving 67, which is 'C'.
                            builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey)));
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    break decoded;
                }
                // Reflective failures surface their underlying cause.
                Throwable cause = error.getCause();
                // InvocationTargetException wraps whatever the invoked helper threw, so throwing
                // its cause passes the helper's own exception upward; a failure with no cause is
                // thrown as it is.
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only through break decoded.
            return builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave a method that
     * declares none; the RuntimeException return type only lets callers write throw rethrow(...),
     * and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
