/*
 * Produces this exception's message by decoding a char array two characters at a time. Each pair
 * goes through 16 rounds, and in each round one half is replaced by a reflective helper's result,
 * computed from the other half, shifted copies of it and a running delta. The decoded pair is
 * written back at the position it was read from, and a second helper given the shared
 * CharPairState moves state.index on. Helper Methods are cached in MethodResolver.methodCache by
 * key, and the message is the first length characters of output.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.CharPairState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class NotLoadedBlackWhiteAPIException
extends BlackWhiteException {
    /**
     * Shared static counter paired with dispatchState; each write goes through % 128.
     */
    public static int dispatchCounter;
    public static int dispatchState;
    static {
        NotLoadedBlackWhiteAPIException.dispatchState = 1;
    }

    public NotLoadedBlackWhiteAPIException() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(buildMessage().intern());
    }

    // Decodes the exception message two characters at a time over 16 rounds.
    private static String buildMessage() {
        try {
            // length is the number of output characters that make up the message.
            int length = TextUtils.getOffsetAfter("", 0) + 34;
            char[] encoded = ""
                    .toCharArray();
            CharPairState state = new CharPairState();
            // output is the same size as encoded, so each decoded pair lands at the index it was
            // read from.
            char[] output = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            pairs: while (true) {
                int index = state.index;
                if (index >= encoded.length) {
                    break;
                }
                int step = NotLoadedBlackWhiteAPIException.dispatchState + 79;
                NotLoadedBlackWhiteAPIException.dispatchCounter = step % 128;
                // Parity decides how the pair is loaded: odd copies one char into both halves and
                // starts at round 1, while even reads two consecutive chars and runs all 16
                // rounds; for example, dispatchState 1 gives 80, which is even.
                int parity = step % 2;
                // delta after r rounds is 58224 - 40503 * r, for example 17721 after the first
                // round.
                int delta = 58224;
                int round;
                if (parity != 0) {
                    pair[1] = encoded[index];
                    pair[0] = encoded[index];
                    round = 1;
                } else {
                    pair[0] = encoded[index];
                    index++;
                    pair[1] = encoded[index];
                    round = 0;
                }
                Throwable error;
                failed: {
                    while (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        HashMap cache;
                        char result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 53093;
                            args[2] = first >>> 5;
                            // Because + binds tighter than ^, this groups as (first + delta) ^
                            // ((first << 4) + constant).
                            args[1] = first + delta ^ (first << 4) + (char) (int) (64233 ^ 0x2e975e0cf9ccbb50L);
                            args[0] = (int) second;
                            cache = MethodResolver.methodCache;
                            // Both halves use key -249257808, so the second lookup in a round
                            // normally reuses the Method cached by the first; the cache reference
                            // is carried over from this block.
                            Object method = cache.get(-249257808);
                            if (method == null) {
                                Class<?> target = (Class<?>) MethodResolver.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 69,
                                        ExpandableListView.getPackedPositionGroup(0L));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(-249257808, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The new second half is stored before the first half is updated, because
                        // the next call is computed from result.
                        pair[1] = result;
                        char current = pair[0];
                        char nextResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 61110;
                            args[2] = result >>> 5;
                            args[1] = result + delta ^ (result << 4) + (char) (int) (42042 ^ 0x2e975e0cf9ccbb50L);
                            args[0] = (int) current;
                            Object method = cache.get(-249257808);
                            if (method == null) {
                                char selector = (char) Color.alpha(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> target = (Class<?>) MethodResolver.resolveClass(selector,
                                        70 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask());
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(-249257808, method);
                            }
                            nextResult = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        pair[0] = nextResult;
                        delta -= 40503;
                        round++;
                    }
                    // state.index is read again here instead of the local index, which on the
                    // two-char path was incremented past the first char.
                    int position = state.index;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = MethodResolver.methodCache;
                        Object method = cache.get(-240254257);
                        if (method == null) {
                            method = ((Class<?>) MethodResolver.resolveClass((char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69,
                                    ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-240254257, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue pairs runs only when the advancing helper returns normally; a
                        // failure falls through to the cause handling below.
                        continue pairs;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflective failures surface their underlying cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters of output form the message.
            String message = new String(output, 0, length);
            int step = NotLoadedBlackWhiteAPIException.dispatchCounter + 7;
            NotLoadedBlackWhiteAPIException.dispatchState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchecked by casting it to the type parameter; nothing is
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
