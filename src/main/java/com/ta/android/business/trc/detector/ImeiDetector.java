/*
 * Produces a device identifier: getValue asks the TelephonyManager for the device ID and, when it
 * is non-null and non-empty, returns hashB64 of its bytes. Otherwise it returns a fallback string
 * built by decodeImeiString, with a different fallback for a SecurityException and for any other
 * exception. In both exception cases the exception message is appended to a Monitor event, which
 * is then marked failed. decodeImeiString rebuilds strings from the static tables while holding
 * DecodeState2.lock, because it keeps its loop state in DecodeState2's shared static fields. The
 * static flowCounter and flowState fields are rewritten on each call, and their parity chooses
 * branches.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import j2.DecodeState2;

public class ImeiDetector extends ADetector implements IDetector{
    private final Context context;

    public ImeiDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        // The event is created before any lookup so that both catch blocks can append the
        // exception message to it and call fail.
        MonitorEvent e = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.IMEI_DETECTOR, false);

        float complexToFloat = TypedValue.complexToFloat(0);
        float minVolume = AudioTrack.getMinVolume();
        // The default result is decoded before the lookup, so a null manager or a null or empty
        // device ID falls through to this value; the arguments come from platform calls on zero or
        // empty inputs, for example TextUtils.getTrimmedLength("") is 0, so startKey is 0.
        String result = decodeImeiString(-17 - KeyEvent.getDeadChar(0, 0), 1863559737 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1829415523 + (android.os.Process.myPid() >> 22), (short) TextUtils.getTrimmedLength(""), (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 6)).intern();
        try {
            // The service name passed to getSystemService is decoded here as well; if another type
            // comes back, the ClassCastException lands in the generic Exception handler.
            TelephonyManager tMgr = (TelephonyManager) context.getSystemService( decodeImeiString(Gravity.getAbsoluteGravity(0, 0) - 17, 1863559780 + (ViewConfiguration.getTapTimeout() >> 16), 1829415527 - View.resolveSize(0, 0), (short) (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (-26 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern());
            if (tMgr != null) {
                // flowState keeps flowStep reduced modulo 128, and the parity of flowStep picks
                // the branch.
                int flowStep = flowCounter + 21;
                flowState = flowStep % 128;
                if (flowStep % 2 == 0) {
                    tMgr.getDeviceId();
                    throw null;
                }
                String imei = tMgr.getDeviceId();
                if (imei != null) {
                    flowCounter = (flowState + 87) % 128;
                    if (!imei.isEmpty()) {
                        // Only the hash of the device ID's bytes is returned, never the raw ID;
                        // getBytes uses the platform default charset.
                        result = hashB64(imei.getBytes());
                    }
                }
            }
        } catch (SecurityException exc) {
            // SecurityException is caught before the generic Exception, so a missing permission
            // yields its own fallback string.
            e.appendMessage(exc.getMessage());
            e.fail();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result = decodeImeiString(-16 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1863559737 - Color.alpha(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1829415523, (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (byte) (-6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern();

        } catch (Exception exc) {
            e.appendMessage(exc.getMessage());
            e.fail();
            result = decodeImeiString(Color.green(0) - 17, 1863559738 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), KeyEvent.keyCodeFromString("") + 1829415523, (short) (-1 - TextUtils.indexOf("", '0', 0)), (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 6)).intern();
        }
        // The flow fields are updated again on the way out, so they change on every call that
        // reaches this point, whichever branch ran.
        int flowEnd = flowState + 17;
        flowCounter = flowEnd % 128;
        if (flowEnd % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes the class's encoded strings.
    private static int indexBase = -1829415523;
    private static int xorKey = -1863559668;
    private static int offset = 22;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * The length comes from byteTable, or from shortTable when byteTable is null, at indexBase +
     * keyIndex when maskKey + offset is -1; otherwise the length is maskKey + offset, so maskKey
     * -17 gives -17 + 22 = 5.
     */
    private static String decodeImeiString(int maskKey, int timeKey, int keyIndex, short startKey, byte tempKey) { synchronized (DecodeState2.lock) {
        StringBuilder sb = new StringBuilder();
        int safe = 0;
        if(maskKey + offset == -1) { safe = 1; }
        int len = safe != 0 ? byteTable != null ? (byte) (byteTable[indexBase + keyIndex] + offset) : (short) (shortTable[indexBase + keyIndex] + offset) : maskKey + offset;
        // A length of zero or less returns an empty string without touching the tables.
        if(len > 0) {
            // For keyIndex 1829415523, length 5 and safe 0, position is 0 + 5 - 2 = 3; it is
            // decremented on each step, so the table is read from high index to low (3, 2, 1, 0).
            DecodeState2.position = (keyIndex + len - 2) + indexBase + safe;
            DecodeState2.key = tempKey;
            // The first character is timeKey + xorKey truncated to a char, and each later
            // character adds key XOR (table entry + startKey) to the previous one.
            DecodeState2.current = (char) (timeKey + xorKey);
            char chr = DecodeState2.current;
            DecodeState2.previous = chr;
            sb.append(chr);
            for(DecodeState2.index = 1; DecodeState2.index < len; ++DecodeState2.index) {
                if(byteTable != null)
                    DecodeState2.current = (char)(DecodeState2.previous + (DecodeState2.key ^ (byte)(byteTable[DecodeState2.position--] + startKey)));
                else
                    DecodeState2.current = (char)(DecodeState2.previous + (DecodeState2.key ^ (short)(shortTable[DecodeState2.position--] + startKey)));
                sb.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
            }
        }
        return sb.toString();
    } }
}
