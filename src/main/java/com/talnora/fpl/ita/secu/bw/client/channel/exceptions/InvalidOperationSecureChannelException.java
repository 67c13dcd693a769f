/*
 * Builds the message for an exception raised on an invalid secure-channel operation. The
 * constructor passes the caller's text through prepareMessage, which derives several integer keys
 * from literals and Android framework calls. It then has decodeMessage write a prefix string into
 * a one-element array and joins that prefix with the caller's text through BuilderUtils.concat.
 * decodeMessage reads and rewrites the static counters and key fields at the bottom of the class.
 * It calls helper methods found through MethodResolver, each cached in MethodResolver.methodCache
 * under a fixed integer key. A failure inside any helper is unwrapped to its cause and rethrown
 * unchecked through sneakyThrow.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.DecodeState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class InvalidOperationSecureChannelException extends SecureChannelErrorException {
    public InvalidOperationSecureChannelException(String message) {
        // The superclass receives the prepared text, which is the decoded prefix joined to the
        // caller's message, not the message alone.
        super(prepareMessage(message));
    }

    private static String prepareMessage(String message) {
        StringBuilder builder = new StringBuilder();
        // Each key is a literal combined with a framework query. decodeMessage uses builderKey for
        // the first-character helper, xorMask and delta for every later character, lengthKey for
        // the length helper and start as the base read position.
        int builderKey = TextUtils.getTrimmedLength("") + 1619300699;
        byte xorMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int lengthKey = MotionEvent.axisFromString("") + 12;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // delta is the sign of fraction: 1 when positive, 0 when zero, and -1 otherwise, including
        // NaN, because both comparisons are false for NaN.
        short delta = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int start = 1577985018 - View.MeasureSpec.getSize(0);
        // decodeMessage returns void, so this one-element array acts as an out parameter and
        // receives the decoded string in slot 0.
        Object[] result = new Object[1];
        decodeMessage(builderKey, xorMask, lengthKey, delta, start, result);
        return BuilderUtils.concat((String) result[0], builder, message);
    }

    // Decodes the message prefix, using helpers that are resolved reflectively and cached.
    private static void decodeMessage(int builderKey, byte xorMask, int lengthKey, short delta, int start, Object[] result) {
        try {
            // decodeState carries the read index, the current and previous characters and the loop
            // count between this method and the reflective helper.
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedValue = seed;
            Throwable error;
            // Each failure inside this labelled block stores its Throwable in error and breaks
            // out. Normal completion returns from inside the block, so the code after it runs only
            // on failure.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = lengthKey;
                    HashMap cache = MethodResolver.methodCache;
                    // On a cache miss the class is resolved, a method taking two ints is looked up
                    // and stored, and later calls reuse it. The index helper below uses the same
                    // key 1140621061, so both sites share one cached Method.
                    Object method = cache.get(1140621061);
                    if (method == null) {
                        Class type = (Class) MethodResolver.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                69 - KeyEvent.normalizeMetaState(0), -1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(1140621061, method);
                    }
                    // The helper receives lengthKey and seed. A result of -1 selects the path that
                    // recomputes the length from stored elements; any other value is used directly
                    // as the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int decodeLength;
                if (length == -1) {
                    // Every phase counter update is a sum taken mod 128, so phase and nextPhase
                    // stay within 0..127.
                    nextPhase = (phase + 81) % 128;
                    decodeLength = 1;
                } else {
                    decodeLength = 0;
                }
                if (decodeLength != 0) {
                    byte[] bytes = data;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each byte is passed through the single-int helper into a fresh array.
                        // data itself is left unchanged, and only the local bytes reference moves
                        // to the mapped copy.
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(-916996993);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                            69 - View.combineMeasuredStates(0, 0), Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", int.class);
                                    cache.put(-916996993, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[j] = mapped;
                        }
                        bytes = decoded;
                    }
                    // When byte data exists, the length is read from data at an index the helper
                    // computes from start and mask. Otherwise it is read from table at start
                    // offset by the masked mask value.
                    if (bytes != null) {
                        phase = (nextPhase + 113) % 128;
                        byte[] source = data;
                        int maskValue = mask;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = maskValue;
                            args[0] = start;
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(1140621061);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                Class type = (Class) MethodResolver.resolveClass((char) (1
                                        - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        117 - AndroidCharacter.getMirror('0'), Color.blue(0));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("", types);
                                cache.put(1140621061, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // Both branches XOR the stored element and seed with the same 64-bit
                        // constant and add them. The narrowing cast wraps the sum, so the length
                        // can come out zero or negative, in which case nothing is appended and the
                        // result is an empty prefix.
                        length = (byte) ((byte) (int) (source[index] ^ 0x3482f96760bb737bL)
                                + (int) (seed ^ 0x3482f96760bb737bL));
                    } else {
                        length = (short) ((short) (int) (table[start
                                + (int) (mask ^ 0x3482f96760bb737bL)]
                                ^ 0x3482f96760bb737bL) + (int) (seed ^ 0x3482f96760bb737bL));
                    }
                }
                if (length > 0) {
                    // This is the starting read position for the later characters, which are read
                    // backwards by decrementing decodeState.index. The extra 1 is added only on
                    // the recomputed-length path.
                    int position = start + length - 2
                            + (int) (mask ^ 0x3482f96760bb737bL);
                    int adjust;
                    if (decodeLength != 0) {
                        phase = (nextPhase + 89) % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    decodeState.index = position + adjust;
                    int saltValue = salt;
                    Object appended;
                    // The four-argument helper receives decodeState, builderKey, salt and builder.
                    // Its return value is cast to StringBuilder and appended to, so it must be a
                    // non-null StringBuilder. decodeState.ch is appended right after the call as
                    // the first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = saltValue;
                        args[1] = builderKey;
                        args[0] = decodeState;
                        HashMap cache = MethodResolver.methodCache;
                        Object method = cache.get(997963176);
                        if (method == null) {
                            char flag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) MethodResolver.resolveClass(flag,
                                    70 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    KeyEvent.getMaxKeyCode() >> 16);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            cache.put(997963176, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.ch);
                    // prev holds the last emitted character, because every later character is
                    // built as an offset from it.
                    decodeState.prev = decodeState.ch;
                    byte[] bytes = data;
                    if (bytes != null) {
                        int step = phase + 27;
                        nextPhase = step % 128;
                        int count;
                        byte[] decoded;
                        int j;
                        // The parity of phase + 27 decides whether the re-XORed copy starts at
                        // index 0 or index 1.
                        if (step % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            j = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            j = 0;
                        }
                        while (j < count) {
                            int turn = phase + 59;
                            nextPhase = turn % 128;
                            if (turn % 2 == 0) {
                                decoded[j] = (byte) (int) (bytes[j] | 0x3482f96760bb737bL);
                                continue;
                            }
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x3482f96760bb737bL);
                            j++;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    int counter;
                    // Later characters come from data only when byte data exists and nextPhase +
                    // 69 is even; otherwise they come from table. counter starts at 1 because the
                    // helper already produced the first character.
                    if (bytes != null) {
                        int turn = nextPhase + 69;
                        phase = turn % 128;
                        if (turn % 2 == 0) {
                            counter = 1;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                            counter = 1;
                        }
                    } else {
                        useBytes = 0;
                        counter = 1;
                    }
                    // This loop emits characters 1 through length - 1, so length counts the first
                    // character too. Each character is prev + ((value + delta) ^ xorMask). For
                    // example, with prev 'a' (97), value 3, delta 1 and xorMask 0, the result is
                    // 97 + 4 = 101, which is 'e', and 'e' becomes prev for the next step.
                    while (true) {
                        decodeState.count = counter;
                        if (decodeState.count >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (data[decodeState.index--]
                                    ^ 0x3482f96760bb737bL);
                            decodeState.ch = (char) (decodeState.prev + ((byte) (value + delta) ^ xorMask));
                        } else {
                            short value = (short) (int) (table[decodeState.index--] ^ 0x3482f96760bb737bL);
                            decodeState.ch = (char) (decodeState.prev + ((short) (value + delta) ^ xorMask));
                        }
                        builder.append(decodeState.ch);
                        decodeState.prev = decodeState.ch;
                        counter = decodeState.count + 1;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // A reflective call wraps the exception thrown by the helper, so that cause is
            // rethrown when present. Otherwise the caught Throwable itself, such as a lookup
            // failure, is rethrown.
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
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These counters are shared by every construction, and each decode step advances them.
     */
    private static int phase;
    private static int nextPhase = 1;
    /**
     * seed feeds the length helper and the length arithmetic, mask offsets the read positions, and
     * salt goes to the first-character helper.
     */
    private static int seed = 1622897523;

    /**
     * data and table are the two sources of stored elements. Which one is read depends on the
     * length path taken and on the useBytes flag.
     */
    private static byte data[] = {};
    private static int mask = -1052070019;
    private static short[] table;
    private static int salt = -4187025;
}
