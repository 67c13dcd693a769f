/*
 * Immutable record of thirteen strings, any of which may be null, compared, hashed and printed
 * over every field in declaration order. equals stops at the first differing field. hashCode folds
 * the fields through a chain that multiplies by 31 at each step. toString prints them under the
 * prefix TerminalInformation.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TerminalInformation2 {

    public final String appIdent;
    public final String appName;
    public final String udid;
    public final String randomId;
    public final String connection;
    public final String osName;
    public final String osVersion;
    public final String appVersion;
    public final String lang;
    public final String versionCryptoEngine;
    public final String versionWhiteBox;
    public final String ipAddress;
    public final String sdkVersion;

    /**
     * All thirteen parameters are positional Strings, so swapping two arguments at a call site
     * compiles without complaint and stores values in the wrong fields.
     */
    public TerminalInformation2(String appIdent, String appName, String udid, String randomId,
                                String connection, String osName, String osVersion, String appVersion,
                                String lang, String versionCryptoEngine, String versionWhiteBox,
                                String ipAddress, String sdkVersion) {
        this.appIdent = appIdent;
        this.appName = appName;
        this.udid = udid;
        this.randomId = randomId;
        this.connection = connection;
        this.osName = osName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.lang = lang;
        this.versionCryptoEngine = versionCryptoEngine;
        this.versionWhiteBox = versionWhiteBox;
        this.ipAddress = ipAddress;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalInformation2)) {
            return false;
        }
        TerminalInformation2 that = (TerminalInformation2) other;
        // Fields are compared in declaration order with Intrinsics.areEqual, so null matches null
        // and the first mismatch returns false without checking the rest.
        if (!Intrinsics.areEqual(this.appIdent, that.appIdent)) return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.udid, that.udid)) return false;
        if (!Intrinsics.areEqual(this.randomId, that.randomId)) return false;
        if (!Intrinsics.areEqual(this.connection, that.connection)) return false;
        if (!Intrinsics.areEqual(this.osName, that.osName)) return false;
        if (!Intrinsics.areEqual(this.osVersion, that.osVersion)) return false;
        if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) return false;
        if (!Intrinsics.areEqual(this.lang, that.lang)) return false;
        if (!Intrinsics.areEqual(this.versionCryptoEngine, that.versionCryptoEngine)) return false;
        if (!Intrinsics.areEqual(this.versionWhiteBox, that.versionWhiteBox)) return false;
        if (!Intrinsics.areEqual(this.ipAddress, that.ipAddress)) return false;
        return Intrinsics.areEqual(this.sdkVersion, that.sdkVersion);
    }

    @Override
    public final int hashCode() {
        // Each field contributes its hash, or 0 when null, and each running total is multiplied by
        // 31 before the next field is added; all fields null gives 0.
        int h = (this.appIdent == null ? 0 : this.appIdent.hashCode()) * 31;
        int hApp = (this.appName == null ? 0 : this.appName.hashCode()) + h;
        int hUdid = (this.udid == null ? 0 : this.udid.hashCode()) + (hApp * 31);
        int hRandom = (this.randomId == null ? 0 : this.randomId.hashCode()) + (hUdid * 31);
        int hConn = (this.connection == null ? 0 : this.connection.hashCode()) + (hRandom * 31);
        int hOs = (this.osName == null ? 0 : this.osName.hashCode()) + (hConn * 31);
        int hOsVer = (this.osVersion == null ? 0 : this.osVersion.hashCode()) + (hOs * 31);
        int hAppVer = (this.appVersion == null ? 0 : this.appVersion.hashCode()) + (hOsVer * 31);
        int hLang = (this.lang == null ? 0 : this.lang.hashCode()) + (hAppVer * 31);
        int hCrypto = (this.versionCryptoEngine == null ? 0 : this.versionCryptoEngine.hashCode()) + (hLang * 31);
        int hWhite = (this.versionWhiteBox == null ? 0 : this.versionWhiteBox.hashCode()) + (hCrypto * 31);
        int hIp = (this.ipAddress == null ? 0 : this.ipAddress.hashCode()) + (hWhite * 31);
        String sdk = this.sdkVersion;
        // With only sdkVersion set to "A", the result is 65, since every earlier term is 0; a set
        // appIdent is multiplied by 31 twelve times, and the int arithmetic wraps on overflow.
        return (sdk == null ? 0 : sdk.hashCode()) + (hIp * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is TerminalInformation, without the 2 of the class name.
        StringBuilder sb = new StringBuilder("TerminalInformation(appIdent=");
        sb.append(this.appIdent);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", udid=");
        sb.append(this.udid);
        sb.append(", randomId=");
        sb.append(this.randomId);
        sb.append(", connection=");
        sb.append(this.connection);
        sb.append(", osName=");
        sb.append(this.osName);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", versionCryptoEngine=");
        sb.append(this.versionCryptoEngine);
        sb.append(", versionWhiteBox=");
        sb.append(this.versionWhiteBox);
        sb.append(", ipAddress=");
        sb.append(this.ipAddress);
        sb.append(", sdkVersion=");
        // sdkVersion and the closing parenthesis go through BuilderUtils.appendValue, whose result
        // is returned.
        return BuilderUtils.appendValue(sb, this.sdkVersion, ")");
    }
}
