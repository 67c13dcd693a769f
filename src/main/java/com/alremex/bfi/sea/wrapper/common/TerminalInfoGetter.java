/*
 * Collects device and application details into an SEATerminalInformation. getTermInfo hashes the
 * configured prefix plus the package name into a fixed-size application identifier, and reads the
 * app version, network subtype, language and OS data. It hashes a secure-settings value into a
 * Base64 udid and adds a hashed IP address from getIPAddress and the SDK version from
 * getSDKVersion. Lookup strings come from decodeString, whose loop index lives in the shared
 * StringDecoderState, so every decode runs under that state's lock. All members are static and the
 * constructor is private.
 */
package com.alremex.bfi.sea.wrapper.common;

import reporting.ErrorReporter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.cryptoengine.client.Platform;
import com.alremex.bfi.sea.cryptoengine.common.CryptoRuntimeException;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.wta.high.filtered.Filtered;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import cipher.StringDecoderState;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class TerminalInfoGetter {
    // Counters that drive the control-flow branches below
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Multiplied by the position counted from the fifth character, so the same input character
     * decodes differently at each position.
     */
    private static long decodeKey = -5106906084407244462L;

    private TerminalInfoGetter() {
    }

    // Decodes a string: the first four chars act as a key for the remaining ones
    private static String decodeString(String stringToDecode, int decodeLength) {
        String decodedString;
        char[] decodeChars = stringToDecode != null ? stringToDecode.toCharArray() : null;
        synchronized (StringDecoderState.lock) {
            char[] decodedChars = StringDecoderState.transform(decodeKey, decodeChars, decodeLength);
            StringDecoderState.index = 4;
            while (StringDecoderState.index < decodedChars.length) {
                decodedChars[StringDecoderState.index] = (char) (int) (((long) (decodedChars[StringDecoderState.index] ^ decodedChars[StringDecoderState.index % 4])) ^ (((long) (StringDecoderState.index - 4)) * decodeKey));
                StringDecoderState.index++;
            }
            decodedString = new String(decodedChars, 4, decodedChars.length - 4);
        }
        return decodedString;
    }

    /**
     * Walks the interfaces in enumeration order and stops at the first address that is not
     * loopback; the labelled break leaves both loops at once.
     */
    private static String getIPAddress() {
        String hashedAddress = null;
        try {
            search:
            for (NetworkInterface anInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                int i = flowToggle + 21;
                flowCounter = i % 128;
                ArrayList<InetAddress> addresses = Collections.list(anInterface.getInetAddresses());
                if (i % 2 != 0) {
                    int i2 = 79 / 0;
                }
                for (InetAddress anInetAddress : addresses) {
                    if (!anInetAddress.isLoopbackAddress()) {
                        flowCounter = (flowToggle + 85) % 128;
                        // Upper-casing with the root locale makes IPv6 hex digits hash the same
                        // whatever the device locale is.
                        String hostAddress = anInetAddress.getHostAddress().toUpperCase(Locale.ROOT);
                        MessageDigest instance = MessageDigest.getInstance(decodeString("", Color.rgb(0, 0, 0) + 16777216).intern());
                        instance.update(hostAddress.getBytes(decodeString("", -1 - android.os.Process.getGidForName("")).intern()));
                        // Flag 0 is Base64.DEFAULT, so the encoded hash ends with a line break.
                        hashedAddress = Base64.encodeToString(instance.digest(), 0);
                        break search;
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, such as a missing digest algorithm, yields an empty string instead of
            // propagating.
            return "";
        }
        // Reached with null when no interface has a non-loopback address; that case also gives an
        // empty string.
        if (hashedAddress == null) {
            flowCounter = (flowToggle + 25) % 128;
            return "";
        }
        int i = flowToggle + 75;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashedAddress;
    }

    /**
     * Returns the version reported by Filtered unchanged, after updating the shared counters.
     */
    public static String getSDKVersion() {
        flowCounter = (flowToggle + 103) % 128;
        String sDKVersion = Filtered.getSDKVersion();
        int i = flowToggle + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sDKVersion;
    }

    public static SEATerminalInformation getTermInfo(CryptoEngineClientConfig cryptoEngineClientConfig, Context context, String randomId, String cryptoEngineVersion, String identPrefix, String aPackageName) throws PackageManager.NameNotFoundException {
        String connection;
        MessageDigest instance;
        MonitorEvent evt = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_TERM_INFO, false);
        // getPackageInfo throws NameNotFoundException straight out of this method, before any
        // event failure is recorded.
        String identSource = ErrorReporter.newBuilder(identPrefix).append(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName).toString();
        int length = identSource.getBytes().length;
        // The identifier is sized at the authent algorithm size divided by 8 bytes; for example,
        // 256 bits gives 32 bytes. The copy below keeps only that many leading digest bytes and
        // throws if the digest is shorter.
        byte[] appIdent = new byte[(CryptoEngineClientConfig.getAuthentAlgorithmSize() / 8)];
        try {
            // Only the Android platform uses the default provider lookup. Other platforms name a
            // provider, which is the only path that can raise NoSuchProviderException.
            if (cryptoEngineClientConfig.getPlatform() == Platform.Android) {
                flowCounter = (flowToggle + 111) % 128;
                instance = MessageDigest.getInstance(CryptoEngineClientConfig.getAuthentHash());
            } else {
                instance = MessageDigest.getInstance(CryptoEngineClientConfig.getAuthentHash(), CryptoEngineClientConfig.getProvider());
                flowCounter = (flowToggle + 5) % 128;
            }
            // length was taken from the same default-charset encoding, so identBytes holds the
            // whole identity source.
            byte[] identBytes = new byte[length];
            System.arraycopy(identSource.getBytes(), 0, identBytes, 0, length);
            System.arraycopy(instance.digest(identBytes), 0, appIdent, 0, appIdent.length);
            String appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(decodeString("", KeyEvent.getDeadChar(0, 0)).intern())).getActiveNetworkInfo();
            // With no active network, the connection field is an empty string rather than null.
            if (activeNetworkInfo == null) {
                connection = "";
            } else {
                connection = activeNetworkInfo.getSubtypeName();
            }
            String language = Locale.getDefault().getLanguage();
            String osName = decodeString("", Color.green(0)).intern();
            String osVersion = Build.VERSION.RELEASE;
            String udid = "";
            // This block has its own catch, so any failure in it is reported on the event, leaves
            // udid empty, and still lets the rest of the information be built.
            try {
                String string = Settings.Secure.getString(context.getContentResolver(), decodeString("", AndroidCharacter.getMirror('0') - 48).intern());
                float length2 = PointF.length(0.0f, 0.0f);
                MessageDigest instance2 = MessageDigest.getInstance(decodeString("", length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1)).intern());
                instance2.update(string.getBytes(decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern()));
                udid = Base64.encodeToString(instance2.digest(), 0);
            } catch (Exception e) {
                ErrorReporter.reportException(e, evt);
            }
            SEATerminalInformation sEATerminalInformation = new SEATerminalInformation();
            sEATerminalInformation.setAppVersion(appVersion);
            sEATerminalInformation.setConnection(connection);
            sEATerminalInformation.setLang(language);
            sEATerminalInformation.setOsName(osName);
            sEATerminalInformation.setOsVersion(osVersion);
            sEATerminalInformation.setUdid(udid);
            sEATerminalInformation.setRandomId(randomId);
            sEATerminalInformation.setVersionCryptoEngine(cryptoEngineVersion);
            sEATerminalInformation.setVersionWhiteBox(decodeString("", KeyEvent.getDeadChar(0, 0)).intern());
            sEATerminalInformation.setIpAdress(getIPAddress());
            // Flag 2 is Base64.NO_WRAP, so the identifier is a single line, unlike the
            // DEFAULT-encoded udid and IP hash.
            sEATerminalInformation.setAppIdent(Base64.encodeToString(appIdent, 2));
            sEATerminalInformation.setAppName(aPackageName);
            sEATerminalInformation.setSdkVersion(getSDKVersion());
            return sEATerminalInformation;
        } catch (NoSuchAlgorithmException e2) {
            evt.appendMessage(e2.getMessage());
            evt.fail();
            throw new CryptoRuntimeException(e2);
        } catch (NoSuchProviderException e3) {
            evt.appendMessage(e3.getMessage());
            evt.fail();
            throw new CryptoRuntimeException(e3);
        }
    }
}
