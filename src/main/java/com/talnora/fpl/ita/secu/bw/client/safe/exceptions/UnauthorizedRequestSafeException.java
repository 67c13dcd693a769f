/*
 * Builds the message of an exception for a rejected request by placing the caller's detail text
 * after a prefix that decode produces at run time, then passing the result to SafeException.
 * decode turns a char array into text two chars at a time, with sixteen rounds per pair in which
 * each half is updated through a method looked up by reflection and cached in
 * MethodResolver.methodCache under a fixed integer key. After each pair is written, a second
 * cached reflective call receives the shared CharCursor, and the loop ends only when
 * cursor.position reaches the array length. The static counters rotatingSeed and rotatingIndex are
 * shared by every call.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.CharCursor;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class UnauthorizedRequestSafeException extends SafeException {

    /**
     * Only read in this class after its initializer, so in decode the counter is 1 + 5 = 6, which
     * is even, and every pair is loaded by the two-character branch.
     */
    private static int rotatingSeed = 1;
    private static int rotatingIndex = 0;

    /**
     * SafeException receives the decoded prefix with the detail text after it, not the raw detail.
     */
    public UnauthorizedRequestSafeException(String unathorizedRequestDetail) {
        super(getErrorMessage(unathorizedRequestDetail));
    }

    private static String getErrorMessage(String unathorizedRequestDetail) {
        StringBuilder builder = new StringBuilder();
        // Gravity.getAbsoluteGravity returns a gravity of 0 unchanged, so messageLength is 22 - 0
        // = 22, the number of decoded characters kept.
        int messageLength = 22 - Gravity.getAbsoluteGravity(0, 0);
        // decode stores its result in slot 0 of this one-element array instead of returning it.
        Object[] decoded = new Object[1];
        decode("", messageLength, decoded);
        // The decoded prefix, an empty builder and the caller's detail go to BuilderUtils.concat,
        // whose result becomes the message.
        return BuilderUtils.concat((String) decoded[0], builder, unathorizedRequestDetail);
    }

    /**
     * keyDelta and keyGamma are XORed with the long constant and cut to a char before entering the
     * shift terms, while keyBeta and keyAlpha are passed as the fourth argument of the reflective
     * round call.
     */
    private static char keyAlpha = '\uaa68';
    private static char keyBeta = '\u7717';
    private static char keyGamma = '\u4f91';
    private static char keyDelta = '\u6857';

    // Decodes the string two characters at a time, each round going through a reflectively resolved function
    private static void decode(String encoded, int length, Object[] out) {
        // Any Throwable raised below, including causes unwrapped from reflective calls, reaches
        // the outer catch and leaves unchecked through sneakyThrow.
        try {
            Object source;
            // A null input skips toCharArray, so the cast yields null and reading its length
            // throws NullPointerException, which is rethrown like any other error.
            if (encoded != null) {
                rotatingIndex = (rotatingSeed + 123) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] encodedChars = (char[]) source;
            CharCursor cursor = new CharCursor();
            // The output is as long as the input and each pass fills two slots, so with an
            // odd-length input the second read of the last pair goes past the end and throws.
            char[] decodedChars = new char[encodedChars.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < encodedChars.length) {
                int position = cursor.position;
                int counter = rotatingSeed + 5;
                rotatingIndex = counter % 128;
                int round;
                if (counter % 2 != 0) {
                    block[1] = encodedChars[position];
                    block[1] = encodedChars[position];
                    round = 1;
                } else {
                    block[0] = encodedChars[position];
                    // position is a local copy, so this increment reads the second character
                    // without moving cursor.position.
                    position++;
                    block[1] = encodedChars[position];
                    round = 0;
                }

                // sum starts at 58224 and drops by 40503 after each round, going negative in int
                // arithmetic: 58224 - 40503 = 17721 after round one, then 17721 - 40503 = -22782
                // after round two.
                int sum = 58224;
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    // In Java, + binds tighter than ^, so this is (left + sum) XOR ((left << 4) +
                    // key char), not the sum of three terms.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyDelta ^ 0x2e975e0cf9ccbb50L);
                    int shiftedLeft = left >>> 5;
                    char firstKey = keyBeta;
                    HashMap methodCache;
                    char firstValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        methodCache = MethodResolver.methodCache;
                        // Both half-updates use the key -249257808, so they share one cached
                        // method, and the class is looked up only when the cache has no entry for
                        // it.
                        Object method = methodCache.get(-249257808);
                        if (method == null) {
                            Class resolved = (Class) MethodResolver.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 69, Color.red(0));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = resolved.getMethod("", parameterTypes);
                            methodCache.put(-249257808, method);
                        }
                        // The call is static (null receiver) and its boxed result is cast to
                        // Character, so the resolved method must return a char.
                        firstValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause lets the caller see the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The new right half feeds the second update straight away, so the right half
                    // must be updated before the left.
                    block[1] = firstValue;
                    char leftValue = block[0];
                    int mixedRight = firstValue + sum ^ (firstValue << 4)
                            + (char) (int) (keyGamma ^ 0x2e975e0cf9ccbb50L);
                    int shiftedRight = firstValue >>> 5;
                    char secondKey = keyAlpha;
                    char secondValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) leftValue;
                        // methodCache is the map fetched in the first block of this round, so
                        // after the first update it already holds the method.
                        Object method = methodCache.get(-249257808);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class resolved = (Class) MethodResolver.resolveClass((char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 69,
                                    ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = resolved.getMethod("", parameterTypes);
                            methodCache.put(-249257808, method);
                        }
                        secondValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    block[0] = secondValue;
                    sum -= 40503;
                    round++;
                }

                // Writes use cursor.position, not the local copy, so the pair lands in the two
                // slots it was read from.
                int writePosition = cursor.position;
                decodedChars[writePosition] = block[0];
                decodedChars[writePosition + 1] = block[1];
                // This call gets the cursor in both argument slots and is cached under its own
                // key, -240254257; it is the only step in the loop that receives the cursor, so
                // the loop depends on it to move forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    HashMap methodCache = MethodResolver.methodCache;
                    Object method = methodCache.get(-240254257);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 69;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodResolver.resolveClass(classKey, classIndex,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-240254257, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters are kept, and a length larger than the output array
            // throws StringIndexOutOfBoundsException.
            out[0] = new String(decodedChars, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable leaves through a method that declares none;
     * the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
