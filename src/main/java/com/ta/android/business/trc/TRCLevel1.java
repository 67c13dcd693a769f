/*
 * Builds one detector per Detector constant when constructed and keeps them in an EnumMap that is
 * only read afterwards. getValue looks a detector up and runs it, turning any exception into null
 * plus a warning. getReport walks the constants in declaration order and collects one entry each,
 * nulls included, so a value's position in the list tells which detector produced it. Reordering
 * or inserting constants therefore shifts every later position that consumers of the report read.
 */
package com.ta.android.business.trc;

import android.content.Context;
import android.util.Log;

import com.ta.android.business.trc.detector.AndroidClassLoaderDetector;
import com.ta.android.business.trc.detector.AndroidIdDetector;
import com.ta.android.business.trc.detector.DebuggerDetector;
import com.ta.android.business.trc.detector.DeviceNameDetector;
import com.ta.android.business.trc.detector.FingerprintDetector;
import com.ta.android.business.trc.detector.HashOfJSCDetector;
import com.ta.android.business.trc.detector.ImeiDetector;
import com.ta.android.business.trc.detector.LibSSLHashDetector;
import com.ta.android.business.trc.detector.LibWebHashDetector;
import com.ta.android.business.trc.detector.MacAddressWifiDetector;
import com.ta.android.business.trc.detector.OperatorDetector;
import com.ta.android.business.trc.detector.ScreenOffDetector;
import com.ta.android.business.trc.detector.SeaIdDetector;
import com.ta.android.business.trc.detector.SignatureDetector;
import com.ta.android.business.trc.detector.TrsIdDetector;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * First level of the tamper-resistant component: runs the device detectors and hands on what they
 * find, one value per detector.
 */
public final class TRCLevel1 {

    /**
     * Log tag shared by the per-detector warnings and the per-detector presence lines.
     */
    private static final String TAG = "TRCLevel1";

    /** The detectors, in the order of the report. */
    public enum Detector {
        /**
         * A constant's ordinal is its index in getReport's list: ANDROID_ID lands at index 0,
         * TRS_ID at index 14.
         */
        ANDROID_ID,
        DEVICE_NAME,
        SIGNATURE,
        ANDROID_CLASS_LOADER,
        DEBUGGER,
        FINGERPRINT,
        HASH_OF_JSC,
        IMEI,
        LIB_SSL_HASH,
        LIB_WEB_HASH,
        MAC_ADDRESS_WIFI,
        OPERATOR,
        SCREEN_OFF,
        SEA_ID,
        TRS_ID
    }

    /**
     * Written only in the constructor; a constant left without an entry makes get return null
     * here.
     */
    private final Map<Detector, com.ta.android.business.trc.detector.ADetector> detectors = new EnumMap<>(Detector.class);

    /**
     * Every detector is built eagerly; exceptions thrown by their constructors are not caught and
     * escape this constructor.
     */
    public TRCLevel1(Context context) {
        detectors.put(Detector.ANDROID_ID, new AndroidIdDetector(context));
        detectors.put(Detector.DEVICE_NAME, new DeviceNameDetector());
        detectors.put(Detector.SIGNATURE, new SignatureDetector(context));
        detectors.put(Detector.ANDROID_CLASS_LOADER, new AndroidClassLoaderDetector());
        detectors.put(Detector.DEBUGGER, new DebuggerDetector(context));
        detectors.put(Detector.FINGERPRINT, new FingerprintDetector());
        detectors.put(Detector.HASH_OF_JSC, new HashOfJSCDetector(context));
        detectors.put(Detector.IMEI, new ImeiDetector(context));
        detectors.put(Detector.LIB_SSL_HASH, new LibSSLHashDetector());
        detectors.put(Detector.LIB_WEB_HASH, new LibWebHashDetector());
        detectors.put(Detector.MAC_ADDRESS_WIFI, new MacAddressWifiDetector(context));
        detectors.put(Detector.OPERATOR, new OperatorDetector(context));
        detectors.put(Detector.SCREEN_OFF, new ScreenOffDetector());
        detectors.put(Detector.SEA_ID, new SeaIdDetector());
        detectors.put(Detector.TRS_ID, new TrsIdDetector());
    }

    /**
     * The value the detector finds. A detector that fails gives null; its failure is logged.
     */
    public String getValue(Detector detector) {
        try {
            // A missing map entry raises a NullPointerException on this call, which the catch
            // below turns into null.
            return detectors.get(detector).getValue();
        } catch (Exception e) {
            // Detectors rethrow checked failures unchecked, so any Exception can arrive here.
            Log.w(TAG, detector + " failed: " + e);
            // Callers cannot tell a failed detector from one whose getValue itself returned null;
            // only the warning log separates the two cases.
            return null;
        }
    }

    /**
     * The values of all detectors, in the order of {@link Detector}.
     */
    public List<String> getReport() {
        // Always ends with one entry per constant, 15 in all, whatever the detectors return.
        List<String> report = new ArrayList<>();
        for (Detector detector : Detector.values()) {
            String value = getValue(detector);
            // Logs only whether a value came back, never the value itself.
            Log.i(TAG, detector + (value == null ? " gave no value" : " gave a value"));
            // Nulls are added too, so positions stay aligned: if IMEI fails, index 7 holds null
            // and LIB_SSL_HASH stays at index 8.
            report.add(value);
        }
        return report;
    }
}
