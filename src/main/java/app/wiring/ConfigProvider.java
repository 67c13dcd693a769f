package app.wiring;

import configuration.ConfigurationParametersImpl;
import configuration.LoginFormat;
import app.supply.ObjectSource;

/**
 * Each get builds a new ConfigurationParametersImpl with fixed values; there is no caching in this
 * class.
 */
public final class ConfigProvider implements ObjectSource {
    public final AppGraph parent;

    public ConfigProvider(final AppGraph parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // Called only for its null check: a missing configuration module throws
        // NullPointerException before anything is built.
        this.parent.configurationModule.getClass();
        final ConfigurationParametersImpl configurationParametersImpl = new ConfigurationParametersImpl();
        final ConfigurationParametersImpl numericSettings = configurationParametersImpl;
        numericSettings.loginFormat = LoginFormat.SINGLE_FIELD;
        numericSettings.termsAndConditions = ConfigurationParametersImpl.noTermsAndConditions;
        // The PIN length of 6 stays within the minimum of 4 set below; keep pinLength at least
        // minPinLength when changing either.
        numericSettings.pinLength = 6;
        numericSettings.confirmationCodeLength = 6;
        numericSettings.minPinLength = 4;
        final ConfigurationParametersImpl flagSettings = configurationParametersImpl;
        flagSettings.biometricsEnabled = true;
        flagSettings.transactionHistoryEnabled = true;
        flagSettings.multiProfileEnabled = true;
        // Empty footer text, with no fallback value set here.
        flagSettings.footerText = "";
        flagSettings.qrCodeScanEnabled = true;
        flagSettings.logoSize = ConfigurationParametersImpl.noLogoSize;
        return configurationParametersImpl;
    }
}
