/*
 * Hashes the bytes of three assets, read through the inherited getAssetsFile and joined in a fixed
 * order, with the inherited hashB64. If any read throws IOException, the monitoring event is given
 * the message, marked failed, and a decoded fallback string is returned instead of a hash. The
 * three asset names and the fallback come from a 16-round decoder like TamperResistantComponent's,
 * but with its own round keys. A monitoring event is created on every call but is marked failed
 * only on that path.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.CipherScratch;

import java.io.IOException;

/*
 *  This Class Will Get The Hash From Files In Assets Directory
 */
public class HashOfJSCDetector extends ADetector implements IDetector {


    private final Context context;

    // Control-flow counters.
    private static int flowSeed = 1;
    private static int flowState = 0;

    public HashOfJSCDetector(Context context) {
        super();
        this.context = context;
    }

    @Override
    public String getValue() {
        flowState = (flowSeed + 51) % 128;
        MonitorEvent monitorEvent
                = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.HASH_OF_JSC_DETECTOR, false);
        // The empty initial value is never returned: the try block either overwrites it or exits
        // through the catch.
        String hash = "";
        String firstAssetName = decode("",
                28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        String secondAssetName = decode("",
                Color.rgb(0, 0, 0) + 16777245).intern();
        String thirdAssetName = decode("",
                31 - TextUtils.indexOf("", '0', 0)).intern();
        try {

            byte[] file1 = getAssetsFile(context, firstAssetName);
            byte[] file2 = getAssetsFile(context, secondAssetName);
            byte[] file3 = getAssetsFile(context, thirdAssetName);

            // The order of the files matters: swapping two files changes the hash even though the
            // bytes are the same. A zero-length file simply contributes nothing.
            byte[] content = new byte[file1.length + file2.length + file3.length];
            System.arraycopy(file1, 0, content, 0, file1.length);
            System.arraycopy(file2, 0, content, file1.length, file2.length);
            System.arraycopy(file3, 0, content, file1.length + file2.length, file3.length);

            hash = hashB64(content);

        } catch (IOException ex) {
            // Returns before flowState is updated, so the counter ends up different after a
            // failure than after a success.
            monitorEvent.appendMessage(ex.getMessage());
            monitorEvent.fail();
            return decode("", 5 - TextUtils.getTrimmedLength("")).intern();
        }
        flowState = (flowSeed + 87) % 128;
        return hash;
    }

    // TEA round keys for the string decoder.
    private static char teaKey0 = 40630;
    private static char teaKey1 = 3854;
    private static char teaKey2 = 22294;
    private static char teaKey3 = 48151;

    /**
     * Same round structure as TamperResistantComponent's decoder. The input must be non-null and
     * of even length, and count must not exceed that length.
     */
    private static String decode(String encoded, int count) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CipherScratch.lock) {
            char[] result = new char[chars.length];
            CipherScratch.index = 0;
            char[] state = new char[2];
            int key = 58224;
            while (CipherScratch.index < chars.length) {
                state[0] = chars[CipherScratch.index];
                state[1] = chars[CipherScratch.index + 1];
                key = 58224;
                int i = 0;
                do {
                    state[1] -= (char) (((state[0] << 4) + teaKey2) ^ (state[0] + key) ^ ((state[0] >>> 5) + teaKey3));
                    state[0] -= (char) ((((state[1] << 4) + teaKey0) ^ (state[1] + key)) ^ ((state[1] >>> 5) + teaKey1));
                    key = (key - 40503);
                    i++;
                } while ( i < 16);
                result[CipherScratch.index] = state[0];
                result[CipherScratch.index + 1] = state[1];
                CipherScratch.index = (CipherScratch.index + 2);
            }
            return new String(result, 0, count);
        }
    }
}
