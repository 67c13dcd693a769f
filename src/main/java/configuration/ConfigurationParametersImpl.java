/*
 * Holds the app's mutable configuration settings as public fields behind the
 * ConfigurationParameters getters and setters. Each getter returns its field unchanged, and each
 * setter stores its argument without conversion or range checks. The setters for login format,
 * terms configuration, logo size and deeplink parameter reject null through Kotlin's parameter
 * check, while the help hub URL setter accepts null. Every field starts at its Java default (null,
 * 0 or false) until a setter or a direct field write changes it, so the object-typed getters can
 * return null before setup.
 */
package configuration;

import kotlin.jvm.internal.Intrinsics;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize;
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration;

public final class ConfigurationParametersImpl implements ConfigurationParameters {
    /**
     * Singleton value meaning no terms and conditions, the ready-made non-null choice for
     * termsAndConditionsConfiguration, which itself starts null.
     */
    public static final TermsAndConditionsConfiguration.NoTermsAndConditions noTermsAndConditions = TermsAndConditionsConfiguration.NoTermsAndConditions.INSTANCE;
    /**
     * Singleton value meaning no logo size, the ready-made non-null choice for setLogoRatio, since
     * logoRatio starts null.
     */
    public static final LogoSize.NoLogoSize noLogoSize = LogoSize.NoLogoSize.INSTANCE;
    /**
     * Null until setLoginFormat runs; that setter refuses null.
     */
    public LoginFormat loginFormat;
    public TermsAndConditionsConfiguration termsAndConditionsConfiguration;
    /**
     * The length fields hold whatever int their setters receive, zero or negative included, since
     * nothing here checks a range.
     */
    public int pinLength;
    public int otpLength;
    public int idMinLength;
    public boolean multiMarket;
    public boolean identifierAlphanumerical;
    public boolean multiProfile;
    /**
     * otpOnly and qrCodeOnly are independent flags; nothing here stops both being true at once.
     */
    public boolean otpOnly;
    public boolean qrCodeOnly;
    public boolean biometryActivated;
    public boolean deviceNameConfigurable;
    public boolean debugLoggingActivated;
    /**
     * Starts null even though setDeeplinkParam refuses null, and a direct write to this public
     * field skips that check.
     */
    public String deeplinkParam;
    public boolean displayProfileName;
    public LogoSize logoRatio;
    public boolean showNewVersionDialog;
    public boolean wasInBackground;
    public boolean processingTA;
    /**
     * The only object field whose setter accepts null, so getHelpHubUrl may return null even after
     * setup.
     */
    public String helpHubUrl;

    @Override
    public final String getDeeplinkParam() {
        return this.deeplinkParam;
    }

    @Override
    public final String getHelpHubUrl() {
        return this.helpHubUrl;
    }

    @Override
    public final void setHelpHubUrl(String helpHubUrl) {
        this.helpHubUrl = helpHubUrl;
    }

    @Override
    public final int getIdMinLength() {
        return this.idMinLength;
    }

    @Override
    public final LoginFormat getLoginFormat() {
        return this.loginFormat;
    }

    @Override
    public final LogoSize getLogoRatio() {
        return this.logoRatio;
    }

    @Override
    public final int getOtpLength() {
        return this.otpLength;
    }

    @Override
    public final int getPinLength() {
        return this.pinLength;
    }

    @Override
    public final boolean getShowNewVersionDialog() {
        return this.showNewVersionDialog;
    }

    @Override
    public final TermsAndConditionsConfiguration getTermsAndConditionsConfiguration() {
        return this.termsAndConditionsConfiguration;
    }

    @Override
    public final boolean getWasInBackground() {
        return this.wasInBackground;
    }

    @Override
    public final boolean isBiometryActivated() {
        return this.biometryActivated;
    }

    @Override
    public final boolean isDebugLoggingActivated() {
        return this.debugLoggingActivated;
    }

    @Override
    public final boolean isDeviceNameConfigurable() {
        return this.deviceNameConfigurable;
    }

    @Override
    public final boolean isDisplayProfileName() {
        return this.displayProfileName;
    }

    @Override
    public final boolean isIdentifierAlphanumerical() {
        return this.identifierAlphanumerical;
    }

    @Override
    public final boolean isMultiMarket() {
        return this.multiMarket;
    }

    @Override
    public final boolean isMultiProfile() {
        return this.multiProfile;
    }

    @Override
    public final boolean isOtpOnly() {
        return this.otpOnly;
    }

    @Override
    public final boolean isProcessingTA() {
        return this.processingTA;
    }

    @Override
    public final boolean isQrCodeOnly() {
        return this.qrCodeOnly;
    }

    @Override
    public final void setBiometryActivated(boolean biometryActivated) {
        this.biometryActivated = biometryActivated;
    }

    @Override
    public final void setDebugLoggingActivated(boolean debugLoggingActivated) {
        this.debugLoggingActivated = debugLoggingActivated;
    }

    @Override
    public final void setDeeplinkParam(String deeplinkParam) {
        // Throws on null before the assignment runs, so a failed call leaves the previous value in
        // place.
        Intrinsics.checkNotNullParameter(deeplinkParam, "<set-?>");
        this.deeplinkParam = deeplinkParam;
    }

    @Override
    public final void setDeviceNameConfigurable(boolean deviceNameConfigurable) {
        this.deviceNameConfigurable = deviceNameConfigurable;
    }

    @Override
    public final void setDisplayProfileName(boolean displayProfileName) {
        this.displayProfileName = displayProfileName;
    }

    @Override
    public final void setIdMinLength(int idMinLength) {
        this.idMinLength = idMinLength;
    }

    @Override
    public final void setIdentifierAlphanumerical(boolean identifierAlphanumerical) {
        this.identifierAlphanumerical = identifierAlphanumerical;
    }

    @Override
    public final void setLoginFormat(LoginFormat loginFormat) {
        // Same null rule as setDeeplinkParam; LoginFormat has two constants, so any accepted value
        // is SINGLE_FIELD or DOUBLE_FIELD.
        Intrinsics.checkNotNullParameter(loginFormat, "<set-?>");
        this.loginFormat = loginFormat;
    }

    @Override
    public final void setLogoRatio(LogoSize logoSize) {
        Intrinsics.checkNotNullParameter(logoSize, "<set-?>");
        this.logoRatio = logoSize;
    }

    @Override
    public final void setMultiMarket(boolean multiMarket) {
        this.multiMarket = multiMarket;
    }

    @Override
    public final void setMultiProfile(boolean multiProfile) {
        this.multiProfile = multiProfile;
    }

    @Override
    public final void setOtpLength(int otpLength) {
        this.otpLength = otpLength;
    }

    @Override
    public final void setOtpOnly(boolean otpOnly) {
        this.otpOnly = otpOnly;
    }

    @Override
    public final void setPinLength(int pinLength) {
        this.pinLength = pinLength;
    }

    @Override
    public final void setProcessingTA(boolean processingTA) {
        this.processingTA = processingTA;
    }

    @Override
    public final void setQrCodeOnly(boolean qrCodeOnly) {
        this.qrCodeOnly = qrCodeOnly;
    }

    @Override
    public final void setShowNewVersionDialog(boolean showNewVersionDialog) {
        this.showNewVersionDialog = showNewVersionDialog;
    }

    @Override
    public final void setTermsAndConditionsConfiguration(TermsAndConditionsConfiguration termsAndConditionsConfiguration) {
        Intrinsics.checkNotNullParameter(termsAndConditionsConfiguration, "<set-?>");
        this.termsAndConditionsConfiguration = termsAndConditionsConfiguration;
    }

    @Override
    public final void setWasInBackground(boolean wasInBackground) {
        this.wasInBackground = wasInBackground;
    }
}
