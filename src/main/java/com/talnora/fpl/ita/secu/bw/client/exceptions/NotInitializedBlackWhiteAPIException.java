/*
 * Produces this exception's message by decrypting pairs of ints from an encoded array with a
 * 16-round Feistel cipher. An 18-entry key schedule is built first by passing each key table entry
 * through a reflective helper, then copied into roundKeys. Each block's halves live in a shared
 * BlockCipherState and are mixed over 16 rounds with roundFunction and a reflective combining
 * helper. The halves are then finished with the last two round keys and written into a
 * 40-character buffer. Helper Methods are cached in MethodResolver.methodCache by integer key, and
 * the static counters are rewritten throughout.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.BlockCipherState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

public class NotInitializedBlackWhiteAPIException
extends BlackWhiteException {
    public static int dispatchCounter;
    public static int dispatchState;
    public static final int[] keyTable;
    static {
        NotInitializedBlackWhiteAPIException.dispatchState = 1;
        keyTable = new int[]{};
    }

    /**
     * This constructor declares no checked exceptions; failures still surface unchecked through
     * rethrow.
     */
    public NotInitializedBlackWhiteAPIException() {
        super(buildMessage().intern());
    }

    // Decodes the exception message block by block with a 16-round Feistel scheme.
    private static String buildMessage() {
        try {
            int[] encoded = {};
            // Only the first messageLength characters of the 40-character buffer become the
            // message.
            int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 39;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // outIndex is state.index * 2, which maps an int position to a char position: two ints
            // give four chars, so index 20 lines up with the buffer's 40 chars.
            char[] output = new char[40];
            int[] table = NotInitializedBlackWhiteAPIException.keyTable;
            Throwable error;
            failed: {
                int step = NotInitializedBlackWhiteAPIException.dispatchCounter + 115;
                NotInitializedBlackWhiteAPIException.dispatchState = step % 128;
                int[] keys;
                int i;
                // The counter's parity decides whether filling starts at entry 0 or entry 1; in
                // the second case keys[0] keeps its default of 0.
                if (step % 2 == 0) {
                    keys = new int[18];
                    i = 1;
                } else {
                    keys = new int[18];
                    i = 0;
                }
                while (i < 18) {
                    int raw = table[i];
                    int value;
                    try {
                        Object[] args = {raw};
                        HashMap cache = MethodResolver.methodCache;
                        // Both schedule loops use key -917116157, so the second loop normally
                        // finds the Method stored by the first.
                        Object method = cache.get(-917116157);
                        if (method == null) {
                            method = ((Class<?>) MethodResolver.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    69 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("", int.class);
                            cache.put(-917116157, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    keys[i] = value;
                    i++;
                }
                // roundKeys gets keys.length, which is 18 entries: 16 for the rounds and two for
                // the final whitening after the round loop.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int copyStep = NotInitializedBlackWhiteAPIException.dispatchState + 55;
                NotInitializedBlackWhiteAPIException.dispatchCounter = copyStep % 128;
                int[] copied;
                int j;
                if (copyStep % 2 != 0) {
                    copied = new int[18];
                    j = 1;
                } else {
                    copied = new int[18];
                    j = 0;
                }
                while (j < 18) {
                    int raw = table[j];
                    int value;
                    try {
                        Object[] args = {raw};
                        HashMap cache = MethodResolver.methodCache;
                        Object method = cache.get(-917116157);
                        if (method == null) {
                            method = ((Class<?>) MethodResolver.resolveClass((char) Color.alpha(0), TextUtils.indexOf("", '0', 0, 0) + 70,
                                    KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                            cache.put(-917116157, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    copied[j] = value;
                    j++;
                }
                NotInitializedBlackWhiteAPIException.dispatchCounter = (NotInitializedBlackWhiteAPIException.dispatchState + 33) % 128;
                // All 18 values are copied from copied; keys contributes only its length.
                System.arraycopy(copied, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= 20) {
                        break;
                    }
                    // Each int holds two 16-bit chars, with high >> 16 giving the upper char and
                    // the (char) cast the lower; the halves are rejoined by shifting left 16 and
                    // adding, so chars 0x0001 and 0x0002 give 0x00010002.
                    int high = encoded[index];
                    char first = block[0] = (char) (high >> 16);
                    char second = block[1] = (char) high;
                    int low = encoded[index + 1];
                    char third = block[2] = (char) (low >> 16);
                    char fourth = block[3] = (char) low;
                    state.left = (first << 16) + second;
                    state.right = (third << 16) + fourth;
                    // permuteKeys is applied to the same array before and after each block, so the
                    // key order a block sees depends on how many blocks came before it.
                    BlockCipherState.permuteKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // The compound assignment XORs the round key into left first, so
                        // roundFunction sees the updated left.
                        int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(1735543634);
                            if (method == null) {
                                char selector = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int offset = 69 - TextUtils.indexOf("", "", 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class<?>) MethodResolver.resolveClass(selector, offset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                cache.put(1735543634, method);
                            }
                            // The helper receives state three times plus the mixed value; its int
                            // result becomes the new right half while the old right moves to left,
                            // which is the Feistel swap.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        NotInitializedBlackWhiteAPIException.dispatchState = (NotInitializedBlackWhiteAPIException.dispatchCounter + 29) % 128;
                    }
                    // After 16 rounds the halves are swapped back and whitened with round keys 16
                    // and 17.
                    int left = state.left;
                    int right = state.right;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    // The unsigned shift keeps sign bits out of the upper char, and each (char)
                    // cast keeps the low 16 bits.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockCipherState.permuteKeys(roundKeys);
                    int outIndex = state.index * 2;
                    output[outIndex] = block[0];
                    output[outIndex + 1] = block[1];
                    output[outIndex + 2] = block[2];
                    output[outIndex + 3] = block[3];
                    // This two-object helper receives state twice and is the only code in the loop
                    // that can change state.index, so the while loop depends on it to reach 20.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = MethodResolver.methodCache;
                        Object method = cache.get(1089185985);
                        if (method == null) {
                            method = ((Class<?>) MethodResolver.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    ExpandableListView.getPackedPositionChild(0L) + 70,
                                    -1 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1089185985, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                // Only reached once state.index is 20 or more.
                return new String(output, 0, messageLength);
            }
            // Reflective failures surface their underlying cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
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
