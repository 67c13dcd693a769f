/*
 * Builds this exception's message from a string decoded out of keyTable, joined with the caller's
 * text by BuilderUtils.build. decode reads length entries from offset and turns each char into a
 * Long with one reflected helper. A second helper mixes that Long with the position, cipherKey and
 * key, and a third is handed the shared ProcessBuilderRedirect after each step. A second pass
 * narrows the longs to chars. flowCounter and flowSeed carry modulo-128 sums from one call into
 * the next, and their parity picks the copy path. Resolved methods are cached in
 * MethodResolver.cache, and failures are unwrapped and rethrown unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.ProcessBuilderRedirect;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class SamePanicTRCException extends TRCException {
    /**
     * Both counters persist across calls. Each call's updates set the parity test met by the next
     * call.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Source of the encoded chars. decode reads entries offset to offset + length - 1.
     */
    private static char[] keyTable = {};
    /**
     * Passed unchanged as the third argument of the combining helper for every position.
     */
    private static long cipherKey = 2598661157119729635L;

    public SamePanicTRCException(String message) {
        super(buildMessage(message));
    }

    private static String buildMessage(String message) {
        StringBuilder builder = new StringBuilder();
        // key is passed as the int fourth argument of the combining helper at every position.
        char key = (char) (31471 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // This is the sign of the CPU time minus 1. For a positive elapsed CPU time it is 1 - 1 =
        // 0, so reading starts at keyTable[0].
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, which gives a length of 18.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
        Object[] result = new Object[1];
        decode(key, offset, length, result);
        return BuilderUtils.build((String) result[0], builder, message);
    }

    /**
     * Decodes an obfuscated string into result[0] using helper methods resolved by reflection.
     */
    private static void decode(char key, int offset, int length, Object[] result) {
        try {
            // redirect holds the shared index. decode resets it to 0 before each pass and reads it
            // as the current position.
            ProcessBuilderRedirect redirect = new ProcessBuilderRedirect();
            long[] decoded = new long[length];
            redirect.index = 0;
            Throwable failure;
            while (true) {
                int position = redirect.index;
                // First pass: each position gets a mapped Long, then a combined long, and then the
                // state helper is called. Progress relies on that helper, since the index is never
                // incremented here.
                if (position < length) {
                    char encoded = keyTable[offset + position];
                    HashMap methods;
                    Long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        methods = MethodResolver.cache;
                        Object method = methods.get(-918188633);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) MethodResolver.resolveClass(resolveKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 68,
                                    View.MeasureSpec.getMode(0))).getMethod("", int.class);
                            methods.put(-918188633, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        // Dereferencing the result makes a null from the helper throw
                        // NullPointerException before the combining call.
                        mapped.getClass();
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    long index = redirect.index;
                    long keyValue = SamePanicTRCException.cipherKey;
                    long value;
                    try {
                        // The argument order is mapped, position, cipherKey, key, matching the
                        // long, long, long, int parameter list resolved below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mapped;
                        Object method = methods.get(1776176158);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class resolvedClass = (Class) MethodResolver.resolveClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    - 1), TextUtils.lastIndexOf("", '0') + 70, Color.argb(0, 0, 0, 0));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = resolvedClass.getMethod("", parameterTypes);
                            methods.put(1776176158, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    // Values are stored by position so that the second pass can read them in
                    // order.
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = redirect;
                        args[0] = redirect;
                        Object method = methods.get(-970547549);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    68 - android.os.Process.getGidForName(""), Color.argb(0, 0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-970547549, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    // With flowSeed at 1, this sets flowCounter to 78 after each position.
                    flowCounter = (flowSeed + 77) % 128;
                    continue;
                }
                char[] output = new char[length];
                redirect.index = 0;
                // After the first call's loop, flowSeed becomes (78 + 113) % 128 = 63.
                flowSeed = (flowCounter + 113) % 128;
                while (true) {
                    int outPosition = redirect.index;
                    if (outPosition >= length) {
                        result[0] = new String(output);
                        return;
                    }
                    // On the first call the sum is 78 + 37 = 115, which is odd, so the lower path
                    // copies every char and flowSeed becomes 115. A second call then sets
                    // flowCounter to (115 + 77) % 128 = 64 and gets 101, also odd. An even sum
                    // copies one char, advances, and then ends the call with the
                    // NullPointerException from throw null.
                    int branch = flowCounter + 37;
                    flowSeed = branch % 128;
                    if (branch % 2 == 0) {
                        // The cast through int keeps the low 16 bits of the decoded long.
                        output[outPosition] = (char) (int) decoded[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = redirect;
                            args[0] = redirect;
                            HashMap methods = MethodResolver.cache;
                            Object method = methods.get(-970547549);
                            if (method == null) {
                                char resolveKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodResolver.resolveClass(resolveKey,
                                        69 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                                methods.put(-970547549, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                        throw null;
                    }
                    // This is the usual copy step: narrow the long, then let the state helper move
                    // the index.
                    output[outPosition] = (char) (int) decoded[outPosition];
                    try {
                        Object[] args = new Object[2];
                        args[1] = redirect;
                        args[0] = redirect;
                        HashMap methods = MethodResolver.cache;
                        Object method = methods.get(-970547549);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodResolver.resolveClass(resolveKey, 69 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    KeyEvent.getMaxKeyCode() >> 16)).getMethod("", Object.class, Object.class);
                            methods.put(-970547549, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike leave through sneakyThrow, so decode declares
            // no throws clause.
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
