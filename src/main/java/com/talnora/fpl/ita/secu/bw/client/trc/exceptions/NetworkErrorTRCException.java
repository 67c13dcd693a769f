/*
 * Builds this exception's message from a string decoded out of keyTable, joined with the caller's
 * text by BuilderUtils.build. decode reads length entries starting at offset. Each entry goes
 * through one reflected helper that turns the char into a Long. A second helper combines that Long
 * with the position, cipherKey and key, and a third receives the shared ProcessBuilderRedirect
 * after each step. A second pass narrows every long to a char and builds the String. Resolved
 * methods are cached in MethodResolver.cache, and reflective failures are unwrapped and rethrown
 * unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.ProcessBuilderRedirect;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class NetworkErrorTRCException extends TRCException {
    /**
     * flowCounter is rewritten with sums modulo 128. flowSeed is only read in this class, so it
     * keeps its initial 1 and every call computes the same branch sum.
     */
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Source of the encoded chars that decode reads by index.
     */
    private static char[] keyTable = {};
    /**
     * Passed unchanged as the third argument of the combining helper for every position.
     */
    private static long cipherKey = -7781514455157058003L;

    public NetworkErrorTRCException(String message) {
        super(buildMessage(message));
    }

    private static String buildMessage(String message) {
        StringBuilder builder = new StringBuilder();
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        // Addition binds tighter than >>, so this is (priority + 20) >> 6. For a nice value from
        // -20 to 19 the sum is 0 to 39, and the shift yields 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        // length sets both how many keyTable entries are read and the size of the returned string.
        int length = 15 - KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decode(key, offset, length, result);
        return BuilderUtils.build((String) result[0], builder, message);
    }

    /**
     * Decodes an obfuscated string into result[0] using helper methods resolved by reflection.
     */
    private static void decode(char key, int offset, int length, Object[] result) {
        try {
            // redirect carries the shared index. decode resets it to 0 before each pass and reads
            // it as the current position.
            ProcessBuilderRedirect redirect = new ProcessBuilderRedirect();
            long[] decoded = new long[length];
            redirect.index = 0;
            Throwable failure;
            while (true) {
                int position = redirect.index;
                // Once the first pass has covered all length positions, a second pass copies each
                // long into a char. A failing helper call there breaks out to the shared rethrow
                // code.
                if (position >= length) {
                    char[] output = new char[length];
                    redirect.index = 0;
                    while (true) {
                        int outPosition = redirect.index;
                        if (outPosition >= length) {
                            // This is the only normal exit, reached after every position has been
                            // copied.
                            result[0] = new String(output);
                            return;
                        }
                        flowCounter = (flowSeed + 47) % 128;
                        // The cast through int keeps the low 16 bits of the decoded long.
                        output[outPosition] = (char) (int) decoded[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = redirect;
                            args[0] = redirect;
                            HashMap methods = MethodResolver.cache;
                            Object method = methods.get(-970547549);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodResolver.resolveClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        69 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-970547549, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                        flowCounter = (flowSeed + 1) % 128;
                    }
                    break;
                }
                // With flowSeed at 1 the sum is 88, so flowCounter becomes 88. The sum is even, so
                // the path reading keyTable[offset + position] runs.
                int branch = flowSeed + 87;
                flowCounter = branch % 128;
                if (branch % 2 != 0) {
                    // The unsigned shift of offset by position selects the entry. With offset 0 it
                    // reads entry 0 at every position.
                    char encoded = keyTable[offset >>> position];
                    HashMap methods;
                    Long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        methods = MethodResolver.cache;
                        Object method = methods.get(-918188633);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                    68 - TextUtils.lastIndexOf("", '0', 0, 0), Color.alpha(0)))
                                    .getMethod("", int.class);
                            methods.put(-918188633, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        // Calling getClass() dereferences the result, so a null from the helper
                        // throws NullPointerException here rather than inside the next call.
                        mapped.getClass();
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    // The position is widened to long and passed along, so the combining helper
                    // can make each char depend on where it sits.
                    long index = redirect.index;
                    long keyValue = cipherKey;
                    long value;
                    try {
                        // The argument order is mapped, position, cipherKey, key, matching the
                        // parameter list long, long, long, int that is resolved below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mapped;
                        Object method = methods.get(1776176158);
                        if (method == null) {
                            char resolveKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class resolvedClass = (Class) MethodResolver.resolveClass(resolveKey,
                                    70 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0') + 1);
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
                            char resolveKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int resolveIndex = KeyEvent.normalizeMetaState(0) + 69;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) MethodResolver.resolveClass(resolveKey, resolveIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-970547549, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves to the next position. Reaching the break after this block
                        // means a helper call failed.
                        continue;
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                    }
                } else {
                    // This path makes the same three calls as the other one, but reads a
                    // contiguous run of entries from offset to offset + length - 1.
                    char encoded = keyTable[offset + position];
                    HashMap methods;
                    Long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        methods = MethodResolver.cache;
                        Object method = methods.get(-918188633);
                        if (method == null) {
                            // A cache miss here resolves the class with arguments built from
                            // different platform calls, and stores the Method under the same key
                            // as the other path.
                            method = ((Class) MethodResolver.resolveClass((char) Color.alpha(0), 117 - AndroidCharacter.getMirror('0'),
                                    TextUtils.lastIndexOf("", '0', 0) + 1)).getMethod("", int.class);
                            methods.put(-918188633, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.getClass();
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    long index = redirect.index;
                    long keyValue = cipherKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mapped;
                        Object method = methods.get(1776176158);
                        if (method == null) {
                            char resolveKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resolvedClass = (Class) MethodResolver.resolveClass(resolveKey,
                                    70 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = resolvedClass.getMethod("", parameterTypes);
                            methods.put(1776176158, method);
                        }
                        // Unboxing the returned Long raises NullPointerException if the helper
                        // returns null.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = redirect;
                        args[0] = redirect;
                        Object method = methods.get(-970547549);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    Color.blue(0) + 69, TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(-970547549, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable invokeFailure) {
                        failure = invokeFailure;
                    }
                }
                break;
            }
            // Method.invoke wraps the called method's exceptions in InvocationTargetException, so
            // the cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow, so decode needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException, so the unchecked cast rethrows any Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
