/*
 * Derives a device-bound key by joining a decoded prefix, the device name, an Android ID and the
 * signature value, then hashing the bytes with CryptoEngineComponent. If the hash is null, a
 * monitoring report is sent. The no-argument getKey chooses between two sources for the Android ID
 * using the static counters flowSeed and flowState. getLevel1Report and getKey also write those
 * counters, so the source chosen depends on earlier calls. Strings come from a private 16-round
 * decoder that holds CipherScratch.lock while it uses the shared index.
 */
package com.ta.android.business.trc;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.CipherScratch;

import java.util.List;

import strings.BuilderUtils;

public final class TamperResistantComponent {

    // Control-flow counters.
    private static int flowState;
    private static int flowSeed = 1;

    private final Context context;
    /**
     * Built from the same context, it supplies the device name, the signature and, in strict mode,
     * the Android ID, as well as the level-1 report.
     */
    private final TRCLevel1 trcLevel1;

    public TamperResistantComponent(Context context) {
        trcLevel1 = new TRCLevel1(context);
        this.context = context;
    }

    /**
     * Besides returning TRCLevel1's report, it sets flowSeed from flowState, which changes the
     * parity test in a later no-argument getKey call.
     */
    public final List<String> getLevel1Report() {
        int check = flowState + 117;
        flowSeed = check % 128;
        if (check % 2 == 0) {
            trcLevel1.getReport();
            throw null;
        }
        return trcLevel1.getReport();
    }

    /**
     * Returns whatever CryptoEngineComponent.hash produces, so a null hash is reported through
     * monitorEvent and then still returned to the caller as null.
     */
    public final byte[] getKey(boolean strict) {
        MonitorEvent monitorEvent
                = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_KEY, false);

        String androidId;
        // In non-strict mode the Android ID is the raw Settings.Secure value; in strict mode it is
        // whatever TRCLevel1's ANDROID_ID detector returns.
        if (!strict) {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    decode("", 10 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        } else {
            flowSeed = (flowState + 27) % 128;
            androidId = trcLevel1.getValue(TRCLevel1.Detector.ANDROID_ID);
        }
        // The order of the four parts is part of the key: reordering them or changing any source
        // changes every derived key.
        String uniqueServerKey =
                decode("", 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()
                        + trcLevel1.getValue(TRCLevel1.Detector.DEVICE_NAME)
                        + androidId
                        + trcLevel1.getValue(TRCLevel1.Detector.SIGNATURE);

        // getBytes uses the platform default charset, which is UTF-8 on Android, so the hash
        // depends on that encoding.
        byte[] bytes = uniqueServerKey.getBytes();

        CryptoEngineComponent cryptoEngineComponent = new CryptoEngineComponent();
        byte[] result = cryptoEngineComponent.hash(bytes);

        if (result == null) {
            flowSeed = (flowState + 93) % 128;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            BuilderUtils.report(decode("",
                    12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), monitorEvent);
        }
        return result;
    }

    /**
     * Strict mode is chosen when flowSeed + 37 is even. For example, with flowSeed still at its
     * initial 1 the sum is 38, which is even, so the strict path runs and flowState becomes 38.
     */
    public final byte[] getKey() {
        int check = flowSeed + 37;
        flowState = check % 128;
        return getKey(check % 2 == 0);
    }

    // TEA round keys for the string decoder.
    private static char teaKey0 = 59045;
    private static char teaKey1 = 40465;
    private static char teaKey2 = 22174;
    private static char teaKey3 = 46307;

    /**
     * Reads the input two chars at a time and applies 16 rounds that subtract mixed terms built
     * from the teaKey fields and a running key. The input must be non-null and of even length, and
     * count must not exceed its length.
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
                // The running key is reset for each pair, so every pair is decoded independently
                // of the pairs before it.
                key = 58224;
                int i = 0;
                do {
                    state[1] -= (char) (((state[0] << 4) + teaKey2) ^ (state[0] + key) ^ ((state[0] >>> 5) + teaKey3));
                    state[0] -= (char) (
                            (teaKey1 + (state[1] >>> 5))
                                    ^ ((state[1] << 4) + teaKey0)
                                    ^ (key + state[1])
                    );
                    // The running key goes 58224, 17721, then negative values. Only the low 16
                    // bits matter, because each mixed term is cast to char.
                    key = key - 40503;
                    i = i + 1;
                } while (i < 16);
                result[CipherScratch.index] = state[0];
                result[CipherScratch.index + 1] = state[1];
                CipherScratch.index = CipherScratch.index + 2;
            }
            // Trims the result to count chars, so any padding from the final pair is dropped.
            return new String(result, 0, count);
        }
    }
}
