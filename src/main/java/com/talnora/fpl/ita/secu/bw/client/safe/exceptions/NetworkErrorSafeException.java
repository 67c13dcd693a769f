/*
 * Network-failure exception whose message is a decoded prefix combined with the caller's text.
 * decodeStrings turns each encoded character into a long through two reflectively invoked static
 * methods, then truncates every long to a char and stores the resulting string in a one-element
 * array. Resolved Method objects are cached in MethodResolver.methodCache under fixed integer ids,
 * so each one is looked up only on first use. Reflective failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.IndexHolder;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class NetworkErrorSafeException extends SafeException {
    /**
     * Set to (opaqueSeed + 63) % 128 for each encoded character, so it stays within 0..127.
     */
    private static int opaqueState;
    private static int opaqueSeed = 1;
    /**
     * Read from offset i onward, so decodeStrings needs at least i + i1 entries here.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed as the third argument of the per-character decoding method.
     */
    private static long decodeKey = 792725993363268276L;

    public NetworkErrorSafeException(String str) {
        // The message is built by a static helper because super must be the first statement in a
        // constructor.
        super(buildMessage(str));
    }

    private static String buildMessage(String str) {
        StringBuilder sb = new StringBuilder();
        // These three values are the key character, the start offset and the number of characters
        // handed to decodeStrings.
        char c = (char) (64222 - TextUtils.getOffsetAfter("", 0));
        int i = android.os.Process.getGidForName("") + 1;
        int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
        Object[] objArr = new Object[1];
        // decodeStrings returns void and delivers its string through objArr[0].
        decodeStrings(c, i, i1, objArr);

        // The decoded text and the caller's str are joined through BuilderUtils.concat, using the
        // builder created above.
        return BuilderUtils.concat((String) objArr[0], sb, str);
    }

    // Decodes i1 characters starting at offset i of the encoded table through reflectively
    // resolved helpers, which are cached by id.
    private static void decodeStrings(char key, int i, int i1, Object[] objArr) {
        // Works in two passes that both use indexHolder.index as the counter: the first fills ret2
        // with one decoded long per character, the second copies ret2 into a char array.
        try {
            IndexHolder indexHolder = new IndexHolder();
            long[] ret2 = new long[i1];

            indexHolder.index = 0;
            Throwable failure;

            while (true) {
                int index = indexHolder.index;

                // Once the first pass has covered all i1 positions, the counter is reset and the
                // copy pass begins.
                if (index >= i1) {
                    char[] concatedStr = new char[i1];
                    indexHolder.index = 0;

                    while (true) {
                        int index2 = indexHolder.index;

                        // After the last copy the string is built and stored, and that is the only
                        // normal return.
                        if (index2 >= i1) {
                            String g3 = new String(concatedStr);
                            opaqueSeed = (opaqueState + 101) % 128;
                            objArr[0] = g3;
                            return;
                        }

                        // The int cast and then the char cast keep only the low 16 bits of each
                        // decoded long.
                        concatedStr[index2] = (char) (int) ret2[index2];

                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = indexHolder;
                            objArr2[0] = indexHolder;
                            HashMap<Integer, Object> hashMap = MethodResolver.methodCache;
                            Object s7 = hashMap.get(-970547549);

                            if (s7 == null) {
                                Class<?> cls = (Class<?>) MethodResolver.resolveClass((char) TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69, ViewConfiguration.getDoubleTapTimeout() >> 16);
                                s7 = cls.getMethod("", Object.class, Object.class);
                                hashMap.put(-970547549, s7);
                            }

                            ((Method) s7).invoke(null, objArr2);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the inner loop; the break after it then leaves the outer loop
                            // with failure set.
                            break;
                        }
                    }
                    break;
                }

                opaqueState = (opaqueSeed + 63) % 128;
                char encoded = encodedChars[i + index];
                HashMap<Integer, Object> hashMap;
                Long l;

                try {
                    Object[] objArr3 = {(int) encoded};
                    hashMap = MethodResolver.methodCache;
                    Object valueOf = hashMap.get(-918188633);

                    if (valueOf == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> cls = (Class<?>) MethodResolver.resolveClass((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 68 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        valueOf = cls.getMethod("", int.class);
                        hashMap.put(-918188633, valueOf);
                    }

                    // Cached under -918188633, this method maps the encoded character, as an int,
                    // to a boxed Long.
                    l = (Long) ((Method) valueOf).invoke(null, objArr3);
                    // Dereferences the result so a null return fails here with
                    // NullPointerException.
                    l.getClass();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                // The same counter value as index, widened to long for the reflective call.
                long index3 = indexHolder.index;
                long g7 = NetworkErrorSafeException.decodeKey;
                long value;

                try {
                    Object[] objArr4 = new Object[4];
                    objArr4[3] = (int) key;
                    objArr4[2] = g7;
                    objArr4[1] = index3;
                    objArr4[0] = l;
                    Object valueOf2 = hashMap.get(1776176158);

                    if (valueOf2 == null) {
                        Class<?> cls = (Class<?>) MethodResolver.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0, 0) + 69, -1 - MotionEvent.axisFromString(""));
                        valueOf2 = cls.getMethod("", long.class, long.class, long.class, int.class);
                        hashMap.put(1776176158, valueOf2);
                    }

                    // Arguments are the intermediate Long, the position, decodeKey and the key
                    // char as an int; unboxing a null result throws NullPointerException.
                    value = (Long) ((Method) valueOf2).invoke(null, objArr4);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                ret2[index] = value;

                try {
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = indexHolder;
                    objArr5[0] = indexHolder;
                    Object valueOf3 = hashMap.get(-970547549);

                    if (valueOf3 == null) {
                        Class<?> cls2 = (Class<?>) MethodResolver.resolveClass((char) KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0, 0) + 69, 48 - AndroidCharacter.getMirror('0'));
                        valueOf3 = cls2.getMethod("", Object.class, Object.class);
                        hashMap.put(-970547549, valueOf3);
                    }

                    ((Method) valueOf3).invoke(null, objArr5);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }

            // Method.invoke wraps a thrown exception in InvocationTargetException, so the
            // underlying cause is rethrown when present; every exit from the outer loop sets
            // failure before reaching here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, checked or not, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
