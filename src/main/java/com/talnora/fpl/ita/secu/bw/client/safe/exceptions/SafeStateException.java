/*
 * State-violation exception whose message is a decoded format string filled with an action and the
 * channel state's text. decodeMessage reorders the source characters with Permuter.permuteChars
 * under a mask derived from decodeKey, then rewrites each character from index 4 on through a
 * reflectively invoked method, keyed by one of the first four characters. Those four key
 * characters are dropped from the result. Resolved methods are cached by integer id in
 * MethodResolver.methodCache, and reflective failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.Permuter;

import java.lang.reflect.Method;
import java.util.HashMap;

import v4.ChannelState;

public class SafeStateException extends SafeException {

    private static int opaqueState;
    private static int opaqueSeed = 1;
    /**
     * Used twice: XORed with a constant to form the permutation mask, and as the third argument of
     * the per-character decoding method.
     */
    private static long decodeKey = 7758391274574365030L;

    public SafeStateException(String action, ChannelState state) {
        // The message is built by a static helper because super must be the first statement in a
        // constructor.
        super(buildMessage(action, state));
    }

    private static String buildMessage(String action, ChannelState state) {
        // This value is the bit that permuteChars compares each mask bit against, so only 0 or 1
        // can ever match.
        int i = Drawable.resolveOpacity(0, 0) + 1;

        Object[] objArr = new Object[1];
        decodeMessage("", i, objArr);

        // The decoded text is interned and used as a String.format pattern with action and
        // state.toString() as its arguments, so state must be non-null.
        String format = String.format(((String) objArr[0]).intern(), action, state.toString());
        return format;
    }

    // The first four characters of the permuted array serve as the key for the rest.
    private static void decodeMessage(String encodedStrings, int i, Object[] objArr) {
        try {
            int i1 = opaqueSeed + 107;
            // Keeps opaqueState within 0..127.
            opaqueState = i1 % 128;
            char[] chars;

            if (i1 % 2 != 0) {
                int i3 = 20 / 0;
                chars = encodedStrings == null ? null : encodedStrings.toCharArray();
            } else {
                chars = encodedStrings == null ? null : encodedStrings.toCharArray();
            }

            Permuter permuter = new Permuter();
            // Characters whose mask bit at their own index equals i fill slots 0..3, while the
            // rest go from index 4 on; in Java, >>> on a long uses the shift count mod 64, so mask
            // bits repeat after 64 characters.
            chars = Permuter.permuteChars(decodeKey ^ 0xC7344B3A72244343L, chars, i);
            // Decoding starts at 4 because slots 0..3 hold the key characters.
            permuter.index = 4;
            Throwable failure = null;

            while (true) {
                int i4 = permuter.index;

                // The loop ends only once permuter.index passes the last character, and it relies
                // on the helper call below to advance it.
                if (i4 >= chars.length) {
                    break;
                }

                opaqueSeed = (opaqueState + 77) % 128;
                // Position relative to the payload, e.g. i4 = 6 gives offset 2.
                int i2 = permuter.offset = i4 - 4;
                // Key characters cycle with i4 % 4, e.g. i4 = 6 uses chars[2]; both chars promote
                // to int before the XOR, and the result widens to long.
                long mixed = chars[i4] ^ chars[i4 % 4];
                long offset = i2;
                long charTemp = decodeKey;
                HashMap<Integer, Object> hashMap;
                char charValue;

                try {
                    Object[] objArr1 = new Object[3];
                    objArr1[2] = charTemp;
                    objArr1[1] = offset;
                    objArr1[0] = mixed;
                    hashMap = MethodResolver.methodCache;
                    Object s19 = hashMap.get(1943381266);

                    if (s19 == null) {
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int i5 = View.getDefaultSize(0, 0) + 69;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> cls = (Class<?>) MethodResolver.resolveClass(c, i5, degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        s19 = cls.getMethod("", long.class, long.class, long.class);
                        hashMap.put(1943381266, s19);
                    }

                    // Unboxing the Character result throws NullPointerException if the method
                    // returns null.
                    charValue = (Character) ((Method) s19).invoke(null, objArr1);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }

                // Decoding happens in place; since i4 is at least 4 and the key index i4 % 4 is
                // below 4, key characters are never overwritten.
                chars[i4] = charValue;

                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = permuter;
                    objArr2[0] = permuter;
                    Object valueOf = hashMap.get(183392465);

                    if (valueOf == null) {
                        char c3 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int i6 = View.combineMeasuredStates(0, 0) + 69;
                        float length = PointF.length(0.0f, 0.0f);
                        Class<?> cls2 = (Class<?>) MethodResolver.resolveClass(c3, i6, length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                        valueOf = cls2.getMethod("", Object.class, Object.class);
                        hashMap.put(183392465, valueOf);
                    }

                    Method method = (Method) valueOf;
                    // Receives permuter twice; nothing else in this loop changes permuter.index.
                    method.invoke(null, objArr2);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }

            if (failure != null) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // underlying cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Skips the four key characters, which requires chars to hold at least four entries.
            objArr[0] = new String(chars, 4, chars.length - 4);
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
