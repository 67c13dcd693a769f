/*
 * Serves as a singleton whose static entry points fetch a token string and an int array from
 * inherited helpers, register a panic handler and hand a set of exception classes to the parent.
 * The fetch methods turn null results into NoCompromisesException and rethrow any throwable
 * unchecked through sneakyThrow. reportPanic maps result codes from ica either to a plain return
 * or to exceptions whose messages come from transformChars. transformChars passes characters
 * through helper methods resolved by reflection and cached in MethodResolver.cache, then rotates,
 * reverses and shifts them as a four-int payload directs. Static counters are kept modulo 128,
 * shared between methods, and some branches depend on their parity.
 */
package com.talnora.fpl.ita.secu.bw.client;

import reporting.ErrorReporter;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.alremex.ta.security.blackandwhite.handler.IDSPanicHandler;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NoCompromisesException;
import com.talnora.fpl.ita.secu.bw.client.internal.IntHolder;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.CryptoTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.InternalErrorTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.InvalidArgumentTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.LiteSecureChannelTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.NetworkErrorTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.NoNetworkTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.SamePanicTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.SecureChannelTRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

import java.lang.reflect.Method;
import java.util.HashMap;

import wmi.evf;

public class TRCAPI extends evf {

    /**
     * Kept in 0..127. Each method sets it from stateIndex1 plus a constant, or reads it to set
     * stateIndex1.
     */
    public static int cursor;

    /** Flow counters shared with TRCUtils' sensor listener. */
    public static int flowSeed;

    public static int flowIndex;

    /**
     * static instance
     */
    public static final TRCAPI INSTANCE;
    /**
     * Starts at 1 from the static block and pairs with cursor; reportPanic chooses its branch from
     * the parity of cursor + 45.
     */
    public static int stateIndex1;

    public static int stateIndex2;

    /**
     * Pairs with stateIndex2 only inside transformChars, where each one is set from the other plus
     * a constant modulo 128.
     */
    public static int errorSlot;

    /**
     * Source characters that transformChars slices with payload[0] as the start and payload[1] as
     * the count.
     */
    public static char[] charBuffer;

    static {
        // Counters and the buffer are set before INSTANCE is built, so anything the constructor
        // chain reads already has these values.
        stateIndex1 = 1;
        errorSlot = 1;
        initBuffer();

        INSTANCE = new TRCAPI();
        // Computed from cursor as it stands after construction, for example 59 when cursor is 0.
        stateIndex1 = (cursor + 59) % 128;
    }

    /**
     * Private, so new instances come only from inside this class, such as INSTANCE.
     */
    private TRCAPI() {
        super();
    }

    public static void registerExceptionClasses() {
        cursor = (stateIndex1 + 115) % 128;
        // Hands nine exception classes, a long and a flag to the inherited ouu in one call.
        ouu(InvalidArgumentTRCException.class, InternalErrorTRCException.class, LiteSecureChannelTRCException.class,
                TRCException.class, NoNetworkTRCException.class, NetworkErrorTRCException.class,
                UnauthorizedRequestTRCException.class, SecureChannelTRCException.class, CryptoTRCException.class, 1L,
                true);
        int step = cursor + 125;
        stateIndex1 = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void initBuffer() {
        charBuffer = new char[]{};
    }

    /**
     * Obtains the token TRC
     * @return the token TRC
     * @throws NoCompromisesException
     */
    public static String fetchToken() throws NoCompromisesException {
        try {
            cursor = (stateIndex1 + 57) % 128;
            // An empty or null string counts as having no value, and both raise
            // NoCompromisesException.
            String encodedBase = wep(true);
            if (encodedBase == null || encodedBase.isEmpty()) {
                throw new NoCompromisesException();
            }
            stateIndex1 = (cursor + 93) % 128;
            return encodedBase;
        } catch (Throwable thrown) {
            // NoCompromisesException also passes through here and is rethrown unchanged, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Obtains the raw data TRC
     * @return the raw data TRC
     * @throws NoCompromisesException
     */
    public static int[] fetchIntData() throws NoCompromisesException {
        try {
            cursor = (stateIndex1 + 117) % 128;
            int[] payload = pih();
            // Only null is rejected here; an empty array is returned as it is.
            if (payload == null) {
                throw new NoCompromisesException();
            }
            int step = cursor + 91;
            stateIndex1 = step % 128;
            if (step % 2 == 0) {
                int trap = 45 / 0;
            }
            return payload;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers the panic handler.
     * @param panicHandler       the panic handler
     * @throws InternalErrorTRCException
     * @throws SamePanicTRCException
     */
    public static void reportPanic(IDSPanicHandler panicHandler) throws InternalErrorTRCException, SamePanicTRCException {
        int step = cursor + 45;
        stateIndex1 = step % 128;
        int resultCode;
        if (step % 2 == 0) {
            resultCode = ica(panicHandler, true, 1, true, 0,
                    1L, 1, 1L, 0L, null);
            if (resultCode == 0) {
                stateIndex1 = (cursor + 75) % 128;
                return;
            }
        } else {
            resultCode = ica(panicHandler, true, 1, true, 1,
                    1L, 1, 1L, 1L, null);
            if (resultCode == 1) {
                stateIndex1 = (cursor + 75) % 128;
                return;
            }
        }

        // -1 raises InternalErrorTRCException, -2 raises SamePanicTRCException, and any other code
        // returns without error.
        if (resultCode != -1) {
            if (resultCode != -2) {
                return;
            }
            // The message combines decoded text with the handler's simple class name, so the
            // exception names the handler type involved.
            StringBuilder builder = new StringBuilder().append(panicHandler.getClass().getSimpleName());
            int[] params = {};
            Object[] result = new Object[1];
            // transformChars gives its string back through the single-element array, not through a
            // return value.
            transformChars("", params, false, result);
            String message = ErrorReporter.append((String) result[0], builder);
            throw new SamePanicTRCException(message);
        }
        int[] params = {};
        Object[] result = new Object[1];
        transformChars("", params, true, result);
        String message = ((String) result[0]).intern();
        throw new InternalErrorTRCException(message);
    }

    /**
     * Writes its result to resultHolder[0]. payload holds the start offset, length, a per-char
     * subtrahend and a rotation count in that order, and seed's bytes act as per-position flags.
     */
    public static void transformChars(String seed, int[] payload, boolean doUpcase, Object[] resultHolder) {
        try {
            errorSlot = (stateIndex2 + 111) % 128;
            byte[] mapping = seed.getBytes("");
            // The counter is a mutable holder so that a reflective helper can advance it between
            // iterations.
            IntHolder counter = new IntHolder();
            int indexOffset = payload[0];
            int length = payload[1];
            int shiftBase = payload[2];
            int shiftOffset = payload[3];
            char[] buffer = charBuffer;
            Throwable failure;
            // A failed helper lookup or call breaks out of this block with failure set, and no
            // result is stored.
            decode: {
                if (buffer != null) {
                    errorSlot = (stateIndex2 + 59) % 128;
                    int bufferLength = buffer.length;
                    char[] decoded = new char[bufferLength];
                    // Each buffer char is remapped by a one-int helper. The method is resolved
                    // once under key -917235321 and reused from the cache afterwards.
                    for (int index = 0; index < bufferLength; index++) {
                        char current = buffer[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(-917235321);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) MethodResolver.resolveClass(
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 69,
                                        TextUtils.indexOf("", '0') + 1)).getMethod("", int.class);
                                cache.put(-917235321, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    buffer = decoded;
                }
                char[] cipherInput = new char[length];
                char previous = '\0';
                // Takes length chars starting at payload[0], so payload[0] + payload[1] must not
                // exceed the buffer length.
                System.arraycopy(buffer, indexOffset, cipherInput, 0, length);
                if (mapping != null) {
                    int step = errorSlot + 121;
                    stateIndex2 = step % 128;
                    char[] workingResult;
                    if (step % 2 != 0) {
                        workingResult = new char[length];
                        counter.value = 0;
                    } else {
                        workingResult = new char[length];
                        counter.value = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = counter.value;
                        if (position >= length) {
                            break;
                        }
                        // A flag byte of 1 picks one two-int helper and any other value picks a
                        // different one. Both take the current char and the previous output char.
                        if (mapping[position] == 1) {
                            char current = cipherInput[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = MethodResolver.cache;
                                Object method = cache.get(1743022524);
                                if (method == null) {
                                    char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // uptimeMillis is positive on a running device, so the second
                                    // argument is normally 69.
                                    Class resolved = (Class) MethodResolver.resolveClass(classKey,
                                            70 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.blue(0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod("", parameterTypes);
                                    cache.put(1743022524, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            workingResult[position] = charValue;
                        } else {
                            char current = cipherInput[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = MethodResolver.cache;
                                Object method = cache.get(855518843);
                                if (method == null) {
                                    Class resolved = (Class) MethodResolver.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                            69 - View.resolveSizeAndState(0, 0, 0), Color.alpha(0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = resolved.getMethod("", parameterTypes);
                                    cache.put(855518843, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            workingResult[position] = charValue;
                        }
                        // Chains each output char into the next call, so positions must be
                        // processed in order and a change at one position alters every later one.
                        previous = workingResult[counter.value];
                        // moves the counter on through a resolved helper
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            HashMap cache = MethodResolver.cache;
                            // The loop has no increment of its own; it ends only because this
                            // helper moves counter.value forward.
                            Object method = cache.get(665539263);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                        TextUtils.indexOf("", "", 0) + 69,
                                        Color.green(0))).getMethod("", Object.class, Object.class);
                                cache.put(665539263, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        stateIndex2 = (errorSlot + 111) % 128;
                    }
                    cipherInput = workingResult;
                }
                int position;
                // A positive payload[3] rotates the array before the reversal and subtraction
                // steps run.
                if (shiftOffset > 0) {
                    int step = stateIndex2 + 95;
                    errorSlot = step % 128;
                    if (step % 2 == 0) {
                        char[] offsetResult = new char[length];
                        position = 0;
                        System.arraycopy(cipherInput, 0, offsetResult, 1, length);
                        System.arraycopy(offsetResult, 0, cipherInput, length >>> shiftOffset, shiftOffset);
                        System.arraycopy(offsetResult, shiftOffset, cipherInput, 1, length >> shiftOffset);
                    } else {
                        position = 0;
                        char[] offsetResult = new char[length];
                        System.arraycopy(cipherInput, 0, offsetResult, 0, length);
                        // In this branch, with length 5, shift 2 and "abcde": split is 3, "ab"
                        // moves to positions 3–4 and "cde" to 0–2, giving "cdeab".
                        int split = length - shiftOffset;
                        System.arraycopy(offsetResult, 0, cipherInput, split, shiftOffset);
                        System.arraycopy(offsetResult, shiftOffset, cipherInput, 0, split);
                    }
                } else {
                    position = 0;
                }
                // When the flag is true the array is reversed, so "cdeab" becomes "baedc".
                if (doUpcase) {
                    char[] offsetResult = new char[length];
                    while (true) {
                        // The counter only mirrors position here, and nothing in this loop reads
                        // it.
                        counter.value = position;
                        position = counter.value;
                        if (position >= length) {
                            break;
                        }
                        offsetResult[position] = cipherInput[length - position - 1];
                        position++;
                    }
                    cipherInput = offsetResult;
                }
                if (shiftBase > 0) {
                    int offset = 0;
                    while (true) {
                        counter.value = offset;
                        offset = counter.value;
                        if (offset >= length) {
                            break;
                        }
                        errorSlot = (stateIndex2 + 79) % 128;
                        // Subtracts payload[2] from every char, with char arithmetic wrapping
                        // modulo 65536; 'd' (100) minus 3 gives 'a' (97).
                        cipherInput[offset] -= payload[2];
                        offset++;
                    }
                }
                resultHolder[0] = new String(cipherInput);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked throwables also leave through here without needing a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
