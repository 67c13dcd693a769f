/*
 * Safe keeps values in an app-private SharedPreferences file named by the constructor key. put
 * serializes a value with ConverterConfig, appends a separator and the value's runtime class name,
 * and encrypts that text through the SafeAPI from blackAndWhiteAPIManager. It then Base64-encodes
 * the result with the CryptoEngineComponent and saves it under the alias. get reverses these
 * steps, reloading the class by name to deserialize. Wrapped bytes skip SafeAPI encryption and are
 * only Base64-encoded. Each public operation opens a MonitorEvent for its outcome, and the static
 * counters stateIndex and stateCounter, shared by all instances, are advanced on many paths and
 * pick branches by parity.
 */
package com.ta.android.business.safe;

import reporting.ErrorReporter;

import json.ConverterConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alremex.ta.security.blackandwhite.BlackAndWhiteAPIManager;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;
import com.talnora.fpl.ita.secu.bw.client.SafeAPI;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;

import cipher.StringDecoderState;
import cipher.BlockCipherState;

import java.util.Map;

import strings.BuilderUtils;

/**
 * Subclasses pass in the context, preference file name and API manager; all storage logic lives
 * here.
 */
public abstract class Safe {
    /**
     * Serializer used by put and deserializer used by get; both sides must agree on the text form.
     */
    private final ConverterConfig gson;
    private final String SAFE_KEY;
    private final SharedPreferences sharedPreferences;
    /**
     * Source of the SafeAPI that encrypt and decrypt cast and call; protected so subclasses can
     * reach it.
     */
    protected final BlackAndWhiteAPIManager blackAndWhiteAPIManager;
    /**
     * Supplies Base64 encoding and decoding for both encrypted values and wrapped bytes.
     */
    protected final CryptoEngineComponent cec;

    public static final String TAG = "";

    /**
     * The key doubles as the preference file name, so two instances built with the same key read
     * and write the same entries.
     */
    public Safe(Context context, String key, BlackAndWhiteAPIManager blackAndWhiteAPIManager) {
        SAFE_KEY = key;
        // MODE_PRIVATE keeps the file readable only by this app's own user id.
        sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        gson = new ConverterConfig();
        this.blackAndWhiteAPIManager = blackAndWhiteAPIManager;
        this.cec = new CryptoEngineComponent();
    }

    /**
     * Returns Base64 ciphertext, or null when the input is null or the SafeAPI call fails; put
     * turns that null into a SafeException.
     */
    private String encrypt(String data) {
        stateCounter = (stateIndex + 55) % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.ENCRYPT, false);
        try {
            if (data == null) {
                // A null input is logged on the event and marked failed instead of throwing.
                event.appendMessage(decodeString("", TextUtils.getTrimmedLength("")).intern());
                event.fail();
                return null;
            }
            stateCounter = (stateIndex + 113) % 128;

            // getBytes uses the platform default charset, which matches the new String call in
            // decrypt, so text round-trips on the same device.
            byte[] unsecureContent = data.getBytes();
            byte[] secureContent = ((SafeAPI) blackAndWhiteAPIManager.getSafeAPI()).encrypt(unsecureContent);
            return cec.encodeB64(secureContent, 0);
        } catch (BlackAndWhiteException | SafeException exception) {
            ErrorReporter.report(exception, event);
            return null;
        }
    }

    /**
     * Wipes every entry in this safe's file and marks the event a success only if the map is empty
     * afterwards.
     */
    public void clear() {
        stateIndex = (stateCounter + 21) % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.CLEAR, false);
        // apply updates the in-memory map at once and writes to disk later, so the getAll checks
        // below already see the cleared state.
        sharedPreferences.edit().clear().apply();
        if (sharedPreferences.getAll() == null) {
            event.appendMessage(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern());
            event.success();
            stateCounter = (stateIndex + 11) % 128;
            return;
        }
        // Keys still present after clearing mean the clear did not take effect, so the event is
        // failed.
        if (!sharedPreferences.getAll().keySet().isEmpty()) {
            int next = stateCounter + 89;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                event.fail();
                throw null;
            }
            event.fail();
            return;
        }
        event.appendMessage(decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern());
        event.success();
        stateCounter = (stateIndex + 11) % 128;
    }

    /**
     * Unlike encrypt, decryption errors are reported and then rethrown, so get can wrap them with
     * the alias.
     */
    public String decrypt(String data) throws SafeException, BlackAndWhiteException {
        int next = stateCounter + 7;
        stateIndex = next % 128;
        MonitorEvent event;
        // Counter parity picks between two event tags; with stateCounter at 1, next is 8, which is
        // even, so the else branch runs.
        if (next % 2 != 0) {
            event = Monitor.createEvent(decodeString("", -1 >>> ImageFormat.getBitsPerPixel(0)).intern(),
                    Monitor.Method.DECRYPT);
        } else {
            event = Monitor.createEvent(decodeString("", -1 - ImageFormat.getBitsPerPixel(0)).intern(),
                    Monitor.Method.DECRYPT);
        }

        try {
            // Null input yields null with a failed event rather than an exception.
            if (data == null) {
                event.appendMessage(decodeString("", Color.argb(0, 0, 0, 0)).intern());
                event.fail();
                stateCounter = (stateIndex + 117) % 128;
                return null;
            }
            // Flag 0 matches the flag used by encrypt, so the Base64 layout agrees in both
            // directions.
            byte[] secureContent = cec.decodeB64(data, 0);
            byte[] unsecureContent = ((SafeAPI) blackAndWhiteAPIManager.getSafeAPI()).decrypt(secureContent);
            return new String(unsecureContent);
        } catch (BlackAndWhiteException | SafeException exception) {
            ErrorReporter.report(exception, event);
            throw exception;
        }
    }

    /**
     * Reports only whether the alias key is present; it does not try to decrypt the stored value.
     */
    public boolean exists(String alias) {
        stateIndex = (stateCounter + 9) % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.EXISTS, false);
        boolean exist = false;
        if (alias == null) {
            int next = stateIndex + 107;
            stateCounter = next % 128;
            BuilderUtils.logFailure(decodeString("",
                    next % 2 == 0 ? ViewConfiguration.getDoubleTapTimeout() >> 48
                    : ViewConfiguration.getDoubleTapTimeout() >> 16), event);
            return false;
        }

        // contains is true for any entry under the alias, including entries written by
        // setWrappedBytes.
        exist = sharedPreferences.contains(alias);
        return exist;
    }

    /**
     * Returns the stored object, or null when the alias is null or absent, or when class lookup or
     * deserialization fails; decryption failures throw.
     */
    public Object get(String alias) throws com.ta.android.business.safe.exception.SafeException {
        stateCounter = (stateIndex + 25) % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET, false);
        Object value = null;
        if (alias == null) {
            BuilderUtils.logFailure(decodeString("", View.resolveSize(0, 0)), event);
            return null;
        }

        String encryptedValue = sharedPreferences.getString(alias, null);
        // A missing entry is logged and returns null, so callers cannot tell absence from a null
        // alias.
        if (encryptedValue == null) {
            stateCounter = (stateIndex + 15) % 128;
            long uptimeMillis = SystemClock.uptimeMillis();
            BuilderUtils.logFailure(decodeBlocks(new int[]{},
                    12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), event);
            return null;
        }

        // Exceptions from decrypt are rewrapped as the package's SafeException carrying the alias,
        // and one already of that type is rethrown unchanged.
        try {
            String nakedValue = decrypt(encryptedValue);

            if (nakedValue == null) {
                event.appendMessage(decodeBlocks(new int[]{}, 11 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
                event.fail();
                throw new com.ta.android.business.safe.exception.SafeException(
                        decodeString("", TextUtils.getOffsetBefore("", 0)).intern(), alias);
            }

            // Taking the last separator keeps separator characters inside the serialized value
            // from splitting it; without any separator, lastIndexOf gives -1 and substring throws,
            // which the final catch reports.
            int lastSeparatorPosition = nakedValue.lastIndexOf(
                    decodeString("", android.os.Process.myPid() >> 22).intern());

            String clearValue = nakedValue.substring(0, lastSeparatorPosition);
            String className = nakedValue.substring(lastSeparatorPosition + 1);

            // The class name comes from getClass().getName() in put, so nested classes arrive in
            // the Outer$Inner form that Class.forName accepts.
            value = gson.deserialize(Class.forName(className), clearValue);
        } catch (com.ta.android.business.safe.exception.SafeException e) {
            throw e;
        } catch (BlackAndWhiteException e) {
            throw new com.ta.android.business.safe.exception.SafeException(
                    decodeBlocks(new int[]{}, Color.green(0) + 24).intern() + e.getMessage(), alias);
        } catch (SafeException e) {
            throw new com.ta.android.business.safe.exception.SafeException(
                    decodeString("", TextUtils.indexOf("", '0') + 1).intern() + e.getMessage()
                    + decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern()
                    + e.getClass().getCanonicalName(), alias);
        } catch (Exception e) {
            // Any other failure, such as ClassNotFoundException or a parse error, is only
            // reported, and value stays null.
            ErrorReporter.report(e, event);
        }
        return value;
    }

    /**
     * Returns the raw map of stored strings, which are still encrypted or Base64-encoded; callers
     * must not modify it.
     */
    public Map<String, ?> getAllStoredData() {
        stateCounter = (stateIndex + 121) % 128;
        Map<String, ?> all = sharedPreferences.getAll();
        int next = stateCounter + 73;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return all;
    }

    /**
     * Looks up by the element's name and returns the Base64-decoded bytes, or null when the name
     * is null or nothing is stored.
     */
    public byte[] getWrappedBytes(SafeTA.SafeElement wrappedBytesId) {
        stateCounter = (stateIndex + 25) % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_WRAPPED_BYTES, false);
        if (wrappedBytesId.getName() == null) {
            BuilderUtils.logFailure(decodeString("", 48 - AndroidCharacter.getMirror('0')), event);
            return null;
        }

        // The stored string is decoded as-is; no SafeAPI decryption happens on this path.
        String encryptedData = sharedPreferences.getString(wrappedBytesId.getName(), null);
        if (encryptedData == null) {
            BuilderUtils.logFailure(decodeBlocks(new int[]{},
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 11), event);
            stateCounter = (stateIndex + 15) % 128;
            return null;
        }

        return cec.decodeB64(encryptedData, 0);
    }

    /**
     * Returns false without throwing for a null alias or value, throws when encryption fails, and
     * otherwise returns true.
     */
    public boolean put(String alias, Object value) throws com.ta.android.business.safe.exception.SafeException {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.PUT, false);
        boolean stored = false;
        if (alias == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            BuilderUtils.logFailure(decodeString("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), event);
            stateCounter = (stateIndex + 35) % 128;
            return false;
        }
        if (value == null) {
            BuilderUtils.logFailure(decodeBlocks(new int[]{},
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11), event);
            return false;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // serialized value, separator and class name, so get() can restore the type
        StringBuilder builder = ErrorReporter.newBuilder(gson.serialize(value));
        String clearValue = ErrorReporter.newBuilder(ErrorReporter.appendTo(decodeString("",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24), builder))
                .append(value.getClass().getName()).toString();
        String encryptedValue = encrypt(clearValue);

        // A null result means encrypt already reported the cause, so this path only fails the
        // event and throws with the alias.
        if (encryptedValue == null) {
            event.appendMessage(decodeBlocks(new int[]{}, 11 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
            event.fail();
            throw new com.ta.android.business.safe.exception.SafeException(
                    decodeString("", ImageFormat.getBitsPerPixel(0) + 1).intern(), alias);
        }

        // putString replaces any earlier entry under the same alias.
        editor.putString(alias, encryptedValue);

        // apply commits to memory immediately and writes to disk in the background, so a following
        // get sees the value.
        editor.apply();
        stateCounter = (stateIndex + 91) % 128;
        stored = true;
        return stored;
    }

    /**
     * Returns true only when the alias existed and was removed; removing an absent alias returns
     * false and leaves the file untouched.
     */
    public boolean remove(String alias) {
        int next = stateIndex + 125;
        stateCounter = next % 128;
        // Whether the event is created with true or false depends on the parity of next.
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.REMOVE, next % 2 == 0);
        boolean removed = false;
        if (alias == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            BuilderUtils.logFailure(decodeString("",
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), event);
            stateIndex = (stateCounter + 119) % 128;
            return false;
        }

        removed = sharedPreferences.contains(alias);
        if (removed) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(alias);
            editor.apply();
        }
        return removed;
    }

    /**
     * Stores bytes under the given id as Base64 text without SafeAPI encryption, returning true on
     * success.
     */
    public boolean setWrappedBytes(String wrappedBytesId, byte[] wrappedBytes) {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.SET_WRAPPED_BYTES, false);
        boolean stored = false;

        if (wrappedBytesId == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            BuilderUtils.logFailure(decodeString("",
                    degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), event);
            stateCounter = (stateIndex + 63) % 128;
            return stored;
        }
        if (wrappedBytes == null) {
            BuilderUtils.logFailure(decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24), event);
            return stored;
        }

        // The encode flag depends on the counter; with stateIndex at 0, next is 75, which is odd,
        // so flag 0 is used.
        int next = stateIndex + 75;
        stateCounter = next % 128;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String encodedData = cec.encodeB64(wrappedBytes, next % 2 == 0 ? 1 : 0);
        if (encodedData == null) {
            BuilderUtils.logFailure(decodeBlocks(new int[]{},
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 11), event);
            return stored;
        }

        // The key is the raw id string, while getWrappedBytes reads with SafeElement.getName(), so
        // both must produce the same name.
        editor.putString(wrappedBytesId, encodedData);
        editor.apply();
        // This is the only path in the method that marks the event successful.
        event.success();
        stored = true;
        return stored;
    }

    /**
     * Mixed into every position of decodeString's output through the multiply-and-truncate step.
     */
    private static long decodeKey = 5325654309005558308L;
    /**
     * decodeBlocks clones this array and reads entries 0 to 17 for each block.
     */
    private static int roundKeys[] = new int[]{};
    // control-flow state counters
    private static int stateIndex;
    /**
     * Both counters are kept in 0 to 127 by the modulo 128 updates, and their parity picks
     * branches in clear, decrypt, exists, remove and setWrappedBytes.
     */
    private static int stateCounter = 1;

    /**
     * Decoding runs under StringDecoderState.LOCK because the loop position lives in a static
     * field shared by all callers.
     */
    private static String decodeString(String encoded, int offset) { char[] bf = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoderState.LOCK) {
          char[] data = StringDecoderState.prepare(decodeKey, bf, offset);
            // The first four chars from prepare are left unchanged and act as a repeating mask for
            // the rest.
            StringDecoderState.position = 4;
            while (StringDecoderState.position < data.length) {
                data[StringDecoderState.position] ^= data[StringDecoderState.position % 4];
                // The product is cast to char, so only its low 16 bits are XORed in; position 4
                // contributes zero.
                data[StringDecoderState.position] ^= (char)((StringDecoderState.position - 4) * decodeKey);
                StringDecoderState.position++;
            }
            // The four mask chars are dropped from the returned text.
            return new String(data, 4, data.length - 4);
        }
    }

    // Decodes two ints (four chars) per step with a 16-round Feistel network over the round keys
    private static String decodeBlocks(int[] blocks, int length) {
        // The lock guards BlockCipherState's static index and halves, which every call overwrites.
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            // Each int holds two chars, so the output needs twice as many chars as there are ints.
            char[] out = new char[blocks.length << 1];
            // The clone lets reverse work on a private copy and leaves roundKeys itself unchanged.
            int[] keys = roundKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < blocks.length) {
                int position = BlockCipherState.index;
                block[0] = (char) (blocks[position] >> 16);
                block[1] = (char) blocks[position];
                block[2] = (char) (blocks[position + 1] >> 16);
                block[3] = (char) blocks[position + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reverse(keys);
                // Each round XORs the left half with a round key, mixes it through round, XORs
                // that into the right half, and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.left ^= keys[round];
                    int mixed = BlockCipherState.round(BlockCipherState.left) ^ BlockCipherState.right;
                    BlockCipherState.right = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                }
                int left = BlockCipherState.left;
                int right = BlockCipherState.right;
                // After the rounds, the halves are swapped and whitened with keys 16 and 17.
                int newRight = left ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = right ^ keys[17];
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.reverse(keys);
                out[position << 1] = block[0];
                out[(position << 1) + 1] = block[1];
                out[(position << 1) + 2] = block[2];
                out[(position << 1) + 3] = block[3];
                // The index steps by two ints per block, so blocks must hold an even number of
                // entries.
                BlockCipherState.index = position + 2;
            }
            // length selects the leading chars kept and must not exceed the output size.
            return new String(out, 0, length);
        }
    }

}
