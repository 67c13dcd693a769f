/*
 * Builds a TRCException whose message joins a fixed decoded text with the caller's message through
 * BuilderUtils.concat. decode first maps every entry of the static table and the static key
 * through reflectively resolved static methods, then rebuilds the text by reading the encoded
 * input back to front, looking each value up in the mapped table and subtracting the mapped key.
 * The static flags reversed and plain choose whether bytes, ints or chars are read. Methods are
 * cached in MethodResolver.cache under fixed keys, a DecodeState carries index and length between
 * steps, and failures are unwrapped and rethrown unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.DecodeState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class UnauthorizedRequestTRCException extends TRCException {
    /**
     * stateX is never reassigned in this class, so every parity test below sees stateX equal to 1;
     * stateY only receives the results.
     */
    private static int stateY;
    private static int stateX = 1;
    /**
     * decode maps each entry through a reflective step into a new array before use; a null table
     * is used as it stands.
     */
    private static char[] table = {};
    /**
     * reversed is never reassigned, so decode takes the path that reads the ISO-8859-1 bytes.
     */
    private static boolean reversed = true;
    /**
     * key is not used directly: decode passes it to a reflective step and subtracts the returned
     * int from each looked-up entry.
     */
    private static int key = -1178192548;
    /**
     * When false, plain selects the int array instead of the chars; it is only consulted if the
     * bytes path is not taken.
     */
    private static boolean plain = true;

    /**
     * @param message an error message to set into the exception
     */
    public UnauthorizedRequestTRCException(String message) {
        // decodeMessage is evaluated as an argument, so a decoding failure leaves this constructor
        // before the TRCException constructor runs.
        super(BuilderUtils.concat(decodeMessage(), new StringBuilder(), message));
    }

    // Decodes the fixed text put in front of the message
    private static String decodeMessage() {
        // Color.alpha(0) is 0, so offset is 127; on the bytes path it is added to each signed byte
        // before the table lookup.
        int offset = 127 - Color.alpha(0);
        Object[] result = new Object[1];
        // Chars and ints are passed as null, so the result here comes from the bytes path.
        decode(null, offset, null,
                "",
                result);
        return (String) result[0];
    }

    // Decodes an obfuscated string through a lookup table, resolving the steps by reflection
    private static void decode(String encodedChars, int offset, int[] encodedInts, String encodedBytes, Object[] result) {
        try {
            Object bytesValue = encodedBytes;
            if (encodedBytes != null) {
                // With stateX at 1, next is 78, which is even, so the else branch runs; ISO-8859-1
                // gives one byte per char for codes 0 to 255.
                int next = stateX + 77;
                stateY = next % 128;
                if (next % 2 != 0) {
                    bytesValue = encodedBytes.getBytes("ISO-8859-1");
                    int divisionTrap = 45 / 0;
                } else {
                    bytesValue = encodedBytes.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) bytesValue;
            Object charsValue;
            if (encodedChars != null) {
                stateY = (stateX + 109) % 128;
                charsValue = encodedChars.toCharArray();
            } else {
                // Null chars stay null; the chars path would then fail on chars.length.
                charsValue = encodedChars;
            }
            char[] chars = (char[]) charsValue;
            DecodeState state = new DecodeState();
            char[] table = UnauthorizedRequestTRCException.table;
            Throwable error;
            // The labelled block lets any failed reflective step break out with error set and
            // reach the unwrapping code after it; every successful path returns from inside the
            // block.
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each entry is replaced by the Character the resolved method returns for its
                    // code; the static table itself is left unchanged because a new array is
                    // filled.
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(-917265112);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        69 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                                cache.put(-917265112, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int key = UnauthorizedRequestTRCException.key;
                int keyValue;
                try {
                    // The key is transformed once per call, and that int is subtracted from every
                    // looked-up entry below.
                    Object[] args = {key};
                    HashMap cache = MethodResolver.cache;
                    Object method = cache.get(-917056575);
                    if (method == null) {
                        char typeChar = (char) (android.os.Process.myTid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) MethodResolver.resolveClass(typeChar, 69 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                KeyEvent.getMaxKeyCode() >> 16)).getMethod("", int.class);
                        cache.put(-917056575, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                if (reversed) {
                    // With stateX at 1, next is 84; both branches size output to the byte count
                    // and record it in state.length.
                    int next = stateX + 83;
                    stateY = next % 128;
                    char[] output;
                    if (next % 2 != 0) {
                        output = new char[state.length = bytes.length];
                    } else {
                        output = new char[state.length = bytes.length];
                    }
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int remaining = state.length;
                        if (position >= remaining) {
                            result[0] = new String(output);
                            return;
                        }
                        // remaining is a local copy of state.length, so decrementing it leaves
                        // state unchanged; remaining - position reads the bytes from the end, e.g.
                        // for 3 bytes positions 0, 1, 2 read bytes 2, 1, 0.
                        remaining--;
                        // Java bytes are signed, so offset shifts each value before it indexes the
                        // mapped table; the mapped key is then subtracted and the result narrowed
                        // to a char.
                        output[position] = (char) (table[bytes[remaining - position] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = MethodResolver.cache;
                            // The loop relies on this step to advance state.index: after it is set
                            // to 0 above, nothing else in this loop changes it, and the loop ends
                            // only when it reaches state.length.
                            Object method = cache.get(-1270121024);
                            if (method == null) {
                                char typeChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int typeIndex = 69 - View.MeasureSpec.getSize(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // When the process has used CPU time the sign is 1, so the last
                                // resolveClass argument is 1 - 1 = 0.
                                method = ((Class) MethodResolver.resolveClass(typeChar, typeIndex,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1270121024, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                }
                int index = 0;
                if (!plain) {
                    // encodedInts is read back to front like the bytes, but offset is subtracted
                    // rather than added; this loop keeps its own counter and copies it into
                    // state.index each pass instead of calling a reflective step.
                    char[] output = new char[state.length = encodedInts.length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int remaining = state.length;
                        if (index >= remaining) {
                            break;
                        }
                        stateY = (stateX + 49) % 128;
                        remaining--;
                        output[index] = (char) (table[encodedInts[remaining - index] - offset] - keyValue);
                        index++;
                    }
                    result[0] = new String(output);
                    return;
                }
                char[] output = new char[state.length = chars.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int remaining = state.length;
                    if (position >= remaining) {
                        result[0] = new String(output);
                        return;
                    }
                    // With stateX at 1, next is 118, which is even, so each char is handled by the
                    // else branch.
                    int next = stateX + 117;
                    stateY = next % 128;
                    if (next % 2 != 0) {
                        output[position] = (char) (table[chars[remaining % position] % offset] << keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(-1270121024);
                            if (method == null) {
                                char typeChar = (char) TextUtils.getOffsetAfter("", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) MethodResolver.resolveClass(typeChar,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 68,
                                        KeyEvent.getMaxKeyCode() >> 16)).getMethod("", Object.class, Object.class);
                                cache.put(-1270121024, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        remaining--;
                        // The same back-to-front read as the bytes path, except that offset is
                        // subtracted from the char code before the table lookup.
                        output[position] = (char) (table[chars[remaining - position] - offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(-1270121024);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 69, View.MeasureSpec.getSize(0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1270121024, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps an exception thrown by the target, so the cause is rethrown when
            // present; a throwable without a cause is rethrown as caught.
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
        // T is erased, so the original throwable is thrown unchanged, checked or not; callers
        // write throw sneakyThrow(...) so their path ends.
        throw (T) thrown;
    }
}
