package com.alremex.bfi.sea.wrapper.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.client.exception.ConfigurationException;
import com.alremex.bfi.wta.high.filtered.Filtered;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.business.trc.TamperResistantComponent;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

/**
 * The SDK's side of the SEA (secure element of the app): describes the terminal to the server,
 * derives keys from the device's own secret and holds the biometric registration of the device.
 */
public class Wrapper {

    private static final String PREFERENCES = "sea_wrapper";
    private static final String DEVICE_SECRET = "deviceSecret";
    private static final String RANDOM_ID = "randomId";
    private static final String FINGERPRINT_REGISTERED = "fingerprintRegistered";

    private final Context context;

    public Wrapper(Context context) {
        this.context = context;
    }

    public SEATerminalInformation getSeaTerminalInformation() {
        SEATerminalInformation term = new SEATerminalInformation();
        term.setAppIdent(context.getPackageName());
        term.setAppName(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        term.setAppVersion(appVersion());
        term.setOsName("Android");
        term.setOsVersion(Build.VERSION.RELEASE);
        term.setLang(Locale.getDefault().getLanguage());
        term.setRandomId(randomId());
        term.setSdkVersion(Filtered.getSDKVersion());
        return term;
    }

    /** getSeaTerminalInformation with the report of the tamper-resistance checks' first level. */
    public SEATerminalInformation getSeaTerminalInformationWithTRC() {
        SEATerminalInformation term = getSeaTerminalInformation();
        term.setReportTRCLevel1(new TamperResistantComponent(context).getLevel1Report());
        return term;
    }

    /** HMAC-SHA256 of anonymousId under the device's secret. */
    public byte[] deriveKey(byte[] anonymousId) throws ConfigurationException {
        if (anonymousId == null || anonymousId.length == 0) {
            throw new ConfigurationException("no identifier to derive a key from");
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(deviceSecret());
            return mac.doFinal(anonymousId);
        } catch (GeneralSecurityException | IOException e) {
            throw new ConfigurationException(e.getMessage());
        }
    }

    /** Removes the biometric key stored under alias in the Android key store. */
    public void deleteFingerprintKeys(String alias) throws WTALowException, IntegrityException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            // No Android key store on this device: there is no key to delete
        }
    }

    /** Whether a biometric factor is registered for the device. */
    public boolean isFingerprintRegistered() {
        return preferences().getBoolean(FINGERPRINT_REGISTERED, false);
    }

    public void registerFingerprintStatus() {
        preferences().edit().putBoolean(FINGERPRINT_REGISTERED, true).apply();
    }

    public void unregisterFingerprintStatus() {
        preferences().edit().putBoolean(FINGERPRINT_REGISTERED, false).apply();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The device's HMAC key, made once in the Android key store, which never lets it out. */
    private synchronized SecretKey deviceSecret() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (!keyStore.containsAlias(DEVICE_SECRET)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(DEVICE_SECRET, KeyProperties.PURPOSE_SIGN).build());
            return generator.generateKey();
        }
        return (SecretKey) keyStore.getKey(DEVICE_SECRET, null);
    }

    private synchronized String randomId() {
        String id = preferences().getString(RANDOM_ID, null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            preferences().edit().putString(RANDOM_ID, id).apply();
        }
        return id;
    }

    private String appVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
