/*
 * Returns the SIM operator name. getValue decodes a fallback string and the telephony service
 * name, asks the TelephonyManager for getSimOperatorName, and returns the name as-is when it is
 * non-null and non-empty. A null manager or a null or empty name returns the fallback. On a
 * SecurityException or other exception, the message is appended to a Monitor event, the event is
 * marked failed, and another decoded string is returned. Unlike the hashing detectors, the name is
 * returned raw.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.media.AudioTrack;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.OperatorStringState;

public class OperatorDetector extends ADetector implements IDetector{
    private final Context context;

    private static long cipherKey = -1618699109791225073L;
    private static int flowState = 1;
    private static int flowCounter = 0;
    public OperatorDetector(Context context) {
        this.context = context;
    }
    @Override
    public String getValue() {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.OPERATOR_DETECTOR, false);
        float maxVolume = AudioTrack.getMaxVolume();
        // The second argument of decodeOperatorString becomes its XOR key multiplier, not an
        // output length.
        String operator = decodeOperatorString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61780).intern();
        try {
            TelephonyManager mTel = (TelephonyManager) context.getSystemService(decodeOperatorString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 36307).intern());
            if (mTel == null) {
                return operator;
            }
            int flowStep = flowState + 79;
            flowCounter = flowStep % 128;
            String simOperatorName;
            if (flowStep % 2 == 0) {
                simOperatorName = mTel.getSimOperatorName();
                if (simOperatorName == null) {
                    return operator;
                }

            }else {
                simOperatorName = mTel.getSimOperatorName();
                int quotient = 70 / 0; // always throws ArithmeticException
                if (simOperatorName == null) {
                    return operator;
                }
            }
            if (simOperatorName.isEmpty()) {
                return operator;
            }
            // Both flow fields are advanced only on the path that returns a real operator name.
            flowCounter = ((flowState = (flowCounter + 5) % 128) + 15) % 128;
            return simOperatorName;
        } catch (SecurityException exc) {
            event.appendMessage(exc.getMessage());
            event.fail();
            // Each catch block keeps its own failure record on the event and replaces the default
            // with its own decoded string.
            operator = decodeOperatorString("", 61782 + (int) TextUtils.lastIndexOf("", '0', 0)).intern();

        } catch (Exception exc) {
            event.appendMessage(exc.getMessage());
            event.fail();
            operator = decodeOperatorString("", 61780 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern();
        }

        return operator;
    }
    // Decodes the class's encoded strings.
    private static String decodeOperatorString(String s1, int length){ synchronized (OperatorStringState.lock) {
        char[] str = s1 != null ? s1.toCharArray() : null;
        // The output has the input's length, so the key affects only the values of the chars,
        // never their count.
        char[] chrArr = new char[str.length];
        OperatorStringState.key = length;
        // For index i the char is XORed with key × i and with cipherKey, truncated to 16 bits, so
        // index 0 depends only on cipherKey.
        for(OperatorStringState.index = 0; OperatorStringState.index < str.length; ++OperatorStringState.index)
            chrArr[OperatorStringState.index] = (char)(str[OperatorStringState.index] ^ OperatorStringState.key * OperatorStringState.index ^ cipherKey);

        return new String(chrArr);
    } }
}
