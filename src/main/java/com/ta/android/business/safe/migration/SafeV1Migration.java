/*
 * Moves the data of a SafeTAv1 store into a SafeTA instance. migrate is the entry point: it
 * initialises the old safe's client and, if a current identifier exists, runs migrateSafe.
 * migrateSafe copies the identifier, each profile map and the profile list, writing each profile's
 * authentication key to a private file through writeTablesAndroid instead of keeping it in the
 * map. After a full copy, removeOldSafeData deletes the old entries; on a SafeException the old
 * safe is cleared and the static oldSafeCleared flag is set. Each step reports to a Monitor event,
 * and message strings come from decodeText.
 */
package com.ta.android.business.safe.migration;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.cryptoengine.common.IORuntimeException;
import com.alremex.ta.security.blackandwhite.BlackAndWhiteAPIManager;
import com.alremex.ta.security.blackandwhite.exception.BlackAndWhiteException;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.business.safe.exception.SafeException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import j2.DecodeState2;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Migration utils for SafeTA v1.
 *
 */
public class SafeV1Migration {

    /** The old safe. */
    private SafeTAv1 oldSafe;
    /** The new safe. */
    private SafeTA safe;
    /**
     * decodeText reads shortTable only when byteTable is null; byteTable takes precedence.
     */
    private static short[] shortTable;
    private static byte[] byteTable ;
    private static int keySeed;
    private static int keyBase;
    private static int keyOffset;
    /**
     * flagF and flagH are stepped from each other modulo 128 throughout the class.
     */
    private static int flagF;
    private static int flagH;
    private CryptoEngineClientConfig config;

    /**
     * if true the old safe has been cleared.
     */
    public static boolean oldSafeCleared;

    static {
        // keySeed, keyBase and keyOffset are added by decodeText to its seed, table index and
        // length arguments respectively.
        keySeed = 401197934;
        keyBase = -2011872545;
        byteTable = new byte[] {};
        keyOffset = 0x37;
        oldSafeCleared = false;
        flagF = 0;
        flagH = 1;
    }

    /**
     * Instantiates a new safe migration.
     *
     * @param safe the new safe
     * @param config the crypto engine configuration
     * @param context the application context
     */
    public SafeV1Migration(final SafeTA safe, final CryptoEngineClientConfig config, final Context context) {
        this.safe = safe;
        this.config = config;
        // The old safe gets a fresh API manager here; its client is only created when migrate
        // calls getSafe.
        this.oldSafe = new SafeTAv1(context, new BlackAndWhiteAPIManager());
    }

    /**
     * Decodes an obfuscated string from the byte or short table.
     */
    private static String decodeText(int lengthOffset, int seedOffset, int tableOffset, short shift, byte xorKey) {
        String result;
        // DecodeState2 holds static working fields, so every decode is serialised on its lock.
        synchronized (DecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = keyOffset;
            // The length is lengthOffset + keyOffset; the value -1 switches to reading the length
            // from the table at keyBase + tableOffset and sets fromTable, which moves the start
            // position by one.
            int length = lengthOffset + offset;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[keyBase + tableOffset] + offset);
                } else {
                    length = (short) (shortTable[keyBase + tableOffset] + offset);
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                DecodeState2.position = tableOffset + length - 2 + keyBase + fromTable;
                DecodeState2.xorKey = xorKey;
                // The first char is seedOffset + keySeed; each later char adds ((table value +
                // shift) XOR xorKey) to the previous one while position walks backwards, e.g.
                // previous 65, value 3, shift 1 and key 0 give 69.
                builder.append(DecodeState2.current = (char) (seedOffset + keySeed));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecodeState2.position--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + shift) ^ DecodeState2.xorKey));
                    } else {
                        short value = shortTable[DecodeState2.position--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + shift) ^ DecodeState2.xorKey));
                    }
                    builder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }


    private void migrateSafe() throws SafeException {
        MonitorEvent monitorEvent = Monitor.createEvent(
                Monitor.Tags.TASAF.getTag(),
                Monitor.Method.MIGRATE_SAFE);
        try {
            // The profile list indexes all other entries; without it nothing is migrated and the
            // event fails.
            List<String> list = (List) this.oldSafe.getElement(SafeTA.SafeElement.PROFILE_LIST.getName());
            if (list == null) {
                // Each decodeText argument below folds the sign (-1, 0 or 1) of a platform call's
                // result into a fixed number.
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int combinedStates = View.combineMeasuredStates(0, 0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                monitorEvent.appendMessage(decodeText(
                        -42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -401197821 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        2011872545 - combinedStates,
                        (short) (-25 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)),
                        (byte) (TextUtils.indexOf("", "") - 108)).intern());
                monitorEvent.fail();
            } else {
                // The current identifier is copied before any profile.
                this.safe.addElement(SafeTA.SafeElement.CURRENT_IDENTIFIER.getName(), (String) this.oldSafe.getElement(SafeTA.SafeElement.CURRENT_IDENTIFIER.getName()));
                for (String next : list) {
                    String str = SafeTA.SafeElement.PROFILE.getName() + next;
                    Map map = (Map) this.oldSafe.getElement(str);
                    SafeTA.ProfileElement authentKey = SafeTA.ProfileElement.AUTHENT_KEY;
                    // The authentication key is stored as Base64 text; it is written to a file and
                    // removed from the map, so the new safe receives the map without it.
                    String obj = (String) map.get(authentKey.getName());
                    if (obj != null) {
                        writeTablesAndroid(next, new ByteArrayInputStream(Base64.decode(obj.getBytes(), 0)));
                        map.remove(authentKey.getName());
                    } else {
                        // A profile without a key only gets a message on the event; its map is
                        // still copied below.
                        flagH = (flagF + 69) % 128;
                        int longPressTimeout = -39 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int windowTouchSlop = -401197837 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offsetBefore = 2011872557 - TextUtils.getOffsetBefore("", 0);
                        short packedPositionChild = (short) (98 - ExpandableListView.getPackedPositionChild(0L));
                        float maxVolume = AudioTrack.getMaxVolume();
                        monitorEvent.appendMessage(decodeText(longPressTimeout, windowTouchSlop, offsetBefore, packedPositionChild,
                                (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 3)).intern());
                        flagF = (flagH + 113) % 128;
                    }
                    this.safe.addElement(str, map);
                }
                // The list is written after all profile maps, and old entries are removed only
                // once every profile has been copied.
                this.safe.addElement(SafeTA.SafeElement.PROFILE_LIST.getName(), list);
                removeOldSafeData(list);
                monitorEvent.success();
            }
        } catch (SafeException e) {
            // A failure while reading or writing clears the whole old safe, even after a partial
            // copy; the static flag records that this happened.
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();
            this.oldSafe.clear();
            oldSafeCleared = true;
            throw e;
        }
    }

    private void removeOldSafeData(List<String> list) {
        flagF = (flagH + 123) % 128;
        // Removes each profile's entry, then the global entries, including PUBLIC_KEY and
        // APP_NAME, which migrateSafe does not copy to the new safe.
        for (String next : list) {
            this.oldSafe.removeElement(SafeTA.SafeElement.PROFILE.getName() + next);
        }
        this.oldSafe.removeElement(SafeTA.SafeElement.CURRENT_IDENTIFIER.getName());
        this.oldSafe.removeElement(SafeTA.SafeElement.PROFILE_LIST.getName());
        this.oldSafe.removeElement(SafeTA.SafeElement.PUBLIC_KEY.getName());
        this.oldSafe.removeElement(SafeTA.SafeElement.APP_NAME.getName());
        int obj = flagF + 45;
        flagH = obj % 128;
        if (!(obj % 2 == 0)) {
            return;
        }
        throw null;
    }

    /**
     * Writes the given tables stream to a file named after the profile.
     *
     * @param profileName the profile name
     * @param tractsTablesStream the tables data
     */
    private void writeTablesAndroid(String profileName, final InputStream tractsTablesStream) {
        MonitorEvent openEvent = Monitor.createEvent(
                Monitor.Tags.TASAF.getTag(),
                Monitor.Method.WRITE_TABLES_ANDROID);
        try {
            // Mode 0 is Context.MODE_PRIVATE; the file name joins the profile name, a decoded
            // string and the configured tables file name.
            OutputStream tablesFos = this.config.getContext().openFileOutput(
                    profileName + decodeText(
                            (ViewConfiguration.getScrollBarSize() >> 8) - 54,
                            -401197888 - ExpandableListView.getPackedPositionType(0L),
                            2011872572 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (short) (41 - TextUtils.lastIndexOf("", '0', 0)),
                            (byte) (Color.green(0) + 16)).intern() + CryptoEngineClientConfig.getWhiteBoxTablesFileName(), 0);
            // Copies in 256-byte chunks until read returns -1; each write uses only the bytes
            // actually read.
            byte[] buffer = new byte[256];
            flagH = (flagF + 107) % 128;
            while (true) {
                int read = tractsTablesStream.read(buffer);
                if (read == -1) {
                    break;
                }
                flagF = (flagH + 43) % 128;
                tablesFos.write(buffer, 0, read);
            }
            tablesFos.close();
            tractsTablesStream.close();
            openEvent.success();
            flagH = (flagF + 43) % 128;
        } catch (FileNotFoundException e5) {
            openEvent.appendMessage(e5.getMessage());
            openEvent.fail();
            throw new IORuntimeException(e5);
        } catch (IOException e6) {
            openEvent.appendMessage(e6.getMessage());
            openEvent.fail();
            throw new IORuntimeException(e6);
        }
    }

    /**
     * Migrates the data stored in the old SafeTA to the new safe.
     *
     * @return true, if encounters an error
     **/
    public boolean migrate() {
        // The result is inverted: true means an error occurred and the old safe was cleared; false
        // means success or nothing to migrate.
        flagH = (flagF + 33) % 128;
        MonitorEvent openEvent = Monitor.createEvent(
                Monitor.Tags.SDK.getTag(),
                Monitor.Method.MIGRATE,
                false);

        try {
            // Initialises the old white-box safe client.
            this.oldSafe.getSafe();
            // Reset on each run so that the flag reflects only this call's outcome.
            oldSafeCleared = false;
            // A missing current identifier means there is no old data, so the event succeeds
            // without migrating anything.
            if (this.oldSafe.getElement(SafeTA.SafeElement.CURRENT_IDENTIFIER.getName()) != null) {
                flagH = (flagF + 125) % 128;
                migrateSafe();
            }
            openEvent.success();
        } catch (SafeException e) {
            openEvent.appendMessage(e.getMessage());
            openEvent.fail();
            this.oldSafe.clear();
            oldSafeCleared = true;
            return true;
        } catch (BlackAndWhiteException e2) {
            // A client creation failure also clears the old safe, but adds no message to the
            // event.
            this.oldSafe.clear();
            oldSafeCleared = true;
            openEvent.fail();
            return true;
        }
        return false;
    }
}
