/*
 * Builds the message for a not-found secure-channel exception by prefixing the caller's text with
 * a string from decodeMessage, joined through BuilderUtils.concat. decodeMessage first shifts each
 * source character by charOffset and passes it through a reflective helper. It then rotates the
 * result left by rotation places and, when reverse is set, reverses it. A second helper, shared
 * under one cache key by both loops, receives the IndexState and is what advances its position.
 * Helper failures are unwrapped and rethrown unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.IndexState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class NotFoundSecureChannelException extends SecureChannelErrorException {
    public NotFoundSecureChannelException(String error) {
        super(prepareMessage(error));
    }

    private static String prepareMessage(String error) {
        StringBuilder sb = new StringBuilder();
        float value = TypedValue.complexToFloat(0);
        // rotation is the sign of the float plus 8, so it is 7, 8 or 9; NaN gives 7 because both
        // comparisons are false.
        int rotation = (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 8;
        int charOffset = TextUtils.getCapsMode("", 0, 0) + 128;
        int length = 26 - Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        // reverse is true here, so the rotated text is always reversed before it is returned.
        decodeMessage(true, rotation, charOffset, length,
                "",
                result);
        return BuilderUtils.concat((String) result[0], sb, error);
    }

    // Shifts, rotates and optionally reverses the encoded characters, using helpers resolved reflectively.
    private static void decodeMessage(boolean reverse, int rotation, int charOffset, int length, String encoded, Object[] result) {
        try {
            int step = nextPhase + 23;
            phase = step % 128;
            Object chars;
            if (step % 2 != 0) {
                int trap = 80 / 0;
                if (encoded == null) {
                    chars = encoded;
                } else {
                    chars = encoded.toCharArray();
                }
            } else if (encoded == null) {
                chars = encoded;
            } else {
                chars = encoded.toCharArray();
            }
            char[] source = (char[]) chars;
            // state holds the position, the current source character and the shift. The helper
            // under key 1629832859 receives it as both of its arguments.
            IndexState state = new IndexState();
            // The output has exactly length characters, so source must have at least length
            // characters for the reads below.
            char[] decoded = new char[length];
            state.position = 0;
            Throwable error;
            // state.position is never incremented in this method. The loop ends only once the
            // helper call at the bottom moves the position to length or beyond.
            decode: while (true) {
                int index = state.position;
                if (index >= length) {
                    // This is a left rotation by shift, and it needs 0 < shift <= length or
                    // arraycopy throws. For example, "abcde" with shift 2 copies "ab" to slots
                    // 3..4 and "cde" to slots 0..2, giving "cdeab".
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = state.shift;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = state.shift;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    // Slot i takes slot length - 1 - i, so "cdeab" becomes "baedc". The helper
                    // call after each copy moves state.position forward.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        phase = (nextPhase + 69) % 128;
                        while (true) {
                            int current = state.position;
                            if (current >= length) {
                                decoded = reversed;
                                break;
                            }
                            nextPhase = (phase + 121) % 128;
                            reversed[current] = decoded[length - current - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(1629832859);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            69 - TextUtils.getTrimmedLength(""), KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1629832859, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                phase = (nextPhase + 47) % 128;
                // The source character is saved in state.current, and the sum is passed to the
                // helper together with salt. For example, a charOffset of 128 and a source
                // character of 5 send 133. The helper's character then overwrites the slot.
                char shifted = decoded[index] = (char) (charOffset + (state.current = source[index]));
                int saltValue = salt;
                HashMap cache;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = saltValue;
                    args[0] = (int) shifted;
                    // cache is assigned here so the second lookup below reuses the same map.
                    cache = MethodResolver.methodCache;
                    Object method = cache.get(680770707);
                    if (method == null) {
                        char flag = (char) (-16777216 - Color.rgb(0, 0, 0));
                        long timeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) MethodResolver.resolveClass(flag,
                                70 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                -1 - TextUtils.lastIndexOf("", '0', 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(680770707, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This key is also used in the reverse loop, so both sites share one cached
                    // two-Object method.
                    Object method = cache.get(1629832859);
                    if (method == null) {
                        method = ((Class) MethodResolver.resolveClass((char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0') + 70,
                                TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                        cache.put(1629832859, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // The helper's own exception is rethrown when the reflective call wrapped it;
            // otherwise the caught Throwable itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure lets any Throwable pass through unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These counters stay in 0..127 through mod 128 updates. salt is passed with every shifted
     * character.
     */
    private static int phase;
    private static int nextPhase = 1;
    private static int salt = -153260035;
}
