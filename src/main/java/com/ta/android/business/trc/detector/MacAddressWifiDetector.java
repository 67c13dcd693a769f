/*
 * Returns a hashed Wi-Fi MAC address. getValue decodes a fallback string and a service name, gets
 * the WifiManager from the application context, reads the current connection's MAC address and
 * returns hashB64 of its bytes. A null manager, null connection info, or a null or empty address
 * returns the fallback. decodeWifiString holds StringDecoderState.lock because its loop index is a
 * shared static field.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import cipher.StringDecoderState;

public class MacAddressWifiDetector extends ADetector implements IDetector{
    private final Context context;

    public MacAddressWifiDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        String wifi;
        int flowStep = flowCounter + 41;
        flowState = flowStep % 128;
        // combineMeasuredStates ORs its arguments, so 1 / (1 | 0) and 1 - (0 | 0) are both 1 and
        // both branches pass length 1.
        if (flowStep % 2 == 0) {
            wifi = decodeWifiString("", 1 / View.combineMeasuredStates(1, 0)).intern();
        }else {
            wifi = decodeWifiString("", 1 - View.combineMeasuredStates(0, 0)).intern();
        }
        // Color.alpha(0) is 0, so the service name is also decoded with length 1.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(decodeWifiString("", 1 - Color.alpha(0)).intern());
        if (wifiManager == null) {
            return wifi;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return wifi;
        }
        int macStep = flowState + 125;
        flowCounter = macStep % 128;
        if (macStep % 2 != 0) {
            wifiInfo.getMacAddress();
            throw null;
        }
        String mac = wifiInfo.getMacAddress();
        if (mac != null && !mac.isEmpty()) {
            // Only a hash of the address bytes is returned, not the address itself.
            return hashB64(mac.getBytes());
        }
        return wifi;
    }
        // Decodes the class's encoded strings.


        private static int flowCounter = 0;
        private static int flowState = 1;

        private static long cipherKey = -8124451269229640185L;

        private static String decodeWifiString(String s1, int length){ synchronized (StringDecoderState.lock) {
            char[] str = s1 != null ? s1.toCharArray() : null;
            // The first four chars of the prepared array act as a repeating mask and are left out
            // of the returned string.
            char[] chrArr = StringDecoderState.prepare(cipherKey ,str, length);


            // Each char from index 4 is XORed with chrArr[index % 4] and with (index - 4) ×
            // cipherKey, truncated to 16 bits; for example, index 5 uses chrArr[1] and 1 ×
            // cipherKey.
            for(StringDecoderState.index = 4; StringDecoderState.index < chrArr.length; ++StringDecoderState.index)
                chrArr[StringDecoderState.index] = (char)(chrArr[StringDecoderState.index] ^ chrArr[StringDecoderState.index % 4] ^ (StringDecoderState.index - 4) * cipherKey);


            return new String(chrArr, 4, chrArr.length - 4);
        } }
    }
