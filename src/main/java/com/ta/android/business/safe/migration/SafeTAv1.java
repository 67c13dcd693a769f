/*
 * Wraps the earlier safe storage as a subclass of Safe, so that migration code can read, decrypt
 * and remove its entries and clear it. Stored values come through getElement, which delegates to
 * the inherited get. decrypt Base64-decodes its input and passes the bytes to the lazily created
 * SafeClient returned by getSafe. Strings handed to the superclass and to monitor events are built
 * by decodeString from a shared character table under a lock. Two static counters are stepped
 * modulo 128 on most calls, and their parity picks between branches.
 */
package com.ta.android.business.safe.migration;

import android.content.Context;

import com.alremex.ta.security.blackandwhite.BlackAndWhiteAPIManager;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.safe.Safe;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;
import com.talnora.fpl.ita.secu.bw.client.SafeAPI;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;

import decoding.ShiftDecryptState;

import v4.SafeClient;

/**
 * The old SafeTA.
 *
 */
public class SafeTAv1 extends Safe {

    /** Control-flow counters. */
    private static int stateCounter2 = 1;
    /**
     * Paired with stateCounter2: each method sets one from the other plus a constant, modulo 128,
     * and tests the parity of the sum.
     */
    private static int lastState;

    /** Encoded character table used by {@link #decodeString(int[], boolean, String)}. */
    private static char[] encodedChars = {};

    /**
     * Null until the first getSafe call creates the client; later calls reuse the same instance,
     * so every decrypt on this object shares it.
     */
    public SafeClient isafeAPI;

    /**
     * Instantiates a new safe.
     *
     * @param context the application context
     * @param safeAPIManager the BlackAndWhite API manager
     */
    public SafeTAv1(final Context context, final BlackAndWhiteAPIManager safeAPIManager) {
        // The second argument is built by decodeString and interned, so equal decoded strings
        // share one String instance.
        super(context,
                decodeString(new int[]{}, false, "").intern(),
                safeAPIManager);
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(int[] params, boolean reverse, String mask) {
        // Any Throwable from the steps below, checked or not, is rethrown unchanged through
        // sneakyThrow, so callers see no wrapping exception.
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // ShiftDecryptState.index is a static loop counter shared by every caller, so the
            // whole decode holds the shared lock to keep concurrent calls from advancing each
            // other's index.
            synchronized (ShiftDecryptState.lock) {
                // params holds four ints in order: start offset into encodedChars, length, the
                // shift to subtract and the rotation amount.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                // Unmasking: each output char is the input char doubled, plus one when its mask
                // byte is 1, minus the previous output char; e.g. input 3 with mask 1 and previous
                // 0 gives 7, and the next position then subtracts 7.
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ShiftDecryptState.index = 0;
                    char previous = '\0';
                    while (ShiftDecryptState.index < length) {
                        int index = ShiftDecryptState.index;
                        if (maskBytes[index] == 1) {
                            unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unmasked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unmasked[index];
                        ShiftDecryptState.index = index + 1;
                    }
                    chars = unmasked;
                }
                // Left rotation by rotation places: with length 5 and rotation 2, 'abcde' becomes
                // 'cdeab'.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after unmasking and rotation; the steps do not commute, so their
                // order must stay as written to reproduce the same output.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecryptState.index = 0;
                    while (ShiftDecryptState.index < length) {
                        int index = ShiftDecryptState.index;
                        reversed[index] = chars[length - index - 1];
                        ShiftDecryptState.index = index + 1;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every char last; char arithmetic wraps modulo
                // 65536.
                if (shift > 0) {
                    ShiftDecryptState.index = 0;
                    while (ShiftDecryptState.index < length) {
                        int index = ShiftDecryptState.index;
                        chars[index] -= shift;
                        ShiftDecryptState.index = index + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the encoding exception unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clear() {
        // Steps the shared counter before the clearing is delegated to the superclass.
        int i = lastState + 11;
        stateCounter2 = i % 128;
        int i2 = i % 2 == 0 ? 40 : 77;
        super.clear();
        if (i2 != 77) {
            int i3 = 86 / 0;
        }

    }

    @Override
    public String decrypt(final String data) throws SafeException {
        MonitorEvent monitorEvent;
        String str = null;
        // The parity of lastState + 107 decides whether the event tag is decoded with reverse set
        // or not.
        int i = lastState + 107;
        stateCounter2 = i % 128;
        if (i % 2 == 0) {
            monitorEvent = Monitor.createEvent(decodeString(new int[]{}, true, "").intern(),
                    Monitor.Method.DECRYPT);
        } else {
            monitorEvent = Monitor.createEvent(decodeString(new int[]{}, false, "").intern(),
                    Monitor.Method.DECRYPT);
        }
        // Null input fails the event and returns null without touching the client.
        if (data != null) {
            try {
                // Decodes Base64 through the inherited cec helper, then passes the raw bytes to
                // the client from getSafe; the returned bytes become a String in the platform
                // default charset.
                byte[] decodedData = this.cec.decodeB64(data, 0);
                str = new String(((SafeAPI) getSafe()).n(decodedData));
            } catch (SafeException e2) {
                monitorEvent.appendMessage(e2.getMessage());
                monitorEvent.fail();
                throw e2;
            } catch (BlackAndWhiteException e) {
                monitorEvent.appendMessage(e.getMessage());
                monitorEvent.fail();
                return str;
            }
            stateCounter2 = (lastState + 123) % 128;
            return str;
        } else {
            monitorEvent.appendMessage(decodeString(new int[]{}, true, "").intern());
            monitorEvent.fail();
        }
        return str;
    }

    /**
     * Gets the safe element.
     *
     * @param key the element key
     * @return the element in the safe
     * @throws com.ta.android.business.safe.exception.SafeException
     */
    public Object getElement(final String key) throws com.ta.android.business.safe.exception.SafeException {
        // Apart from the counter stepping, the value comes straight from the inherited get(key).
        lastState = (stateCounter2 + 45) % 128;
        Object obj = get(key);
        int i = stateCounter2 + 59;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Gets the instance of the BW WhiteBox client.
     *
     * @return the safe
     * @throws BlackAndWhiteException
     */
    public SafeClient getSafe() throws BlackAndWhiteException {
        // Lazy initialisation: the client is created through the API manager's static initSafeAPI
        // on first use and cached in isafeAPI.
        int i = lastState + 105;
        stateCounter2 = i % 128;
        if (i % 2 == 0) {
            SafeClient safeClient = this.isafeAPI;
            int i3 = 17 / 0;
            if (safeClient == null) {
                this.isafeAPI = BlackAndWhiteAPIManager.initSafeAPI();
                lastState = (stateCounter2 + 119) % 128;
            }
        } else if (this.isafeAPI == null) {
            this.isafeAPI = BlackAndWhiteAPIManager.initSafeAPI();
            lastState = (stateCounter2 + 119) % 128;
        }
        return this.isafeAPI;
    }

    /**
     * Remove an element of safe data.
     *
     * @param key the element key
     * @return the result of the removal
     */
    public boolean removeElement(final String key) {
        // Returns the inherited remove(key) result unchanged.
        lastState = (stateCounter2 + 55) % 128;
        boolean removed = remove(key);
        lastState = (stateCounter2 + 27) % 128;
        return removed;
    }

    /**
     * Casting to an unchecked generic type lets a checked exception leave decodeString without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
