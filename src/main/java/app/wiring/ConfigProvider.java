/*
 * Provider that builds a new ConfigurationParametersImpl on every get call and fills it with fixed
 * login, length, feature and logo settings. Nothing is cached, so callers that need one shared
 * instance must keep it themselves.
 */
package app.wiring;

import configuration.ConfigurationParametersImpl;
import configuration.LoginFormat;
import dagger.internal.Provider;

public final class ConfigProvider implements Provider {
    public final AppGraph parent;

    public ConfigProvider(final AppGraph parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException if the graph's configuration module is absent; its value is
        // otherwise unused.
        this.parent.configurationModule.getClass();
        final ConfigurationParametersImpl configurationParametersImpl = new ConfigurationParametersImpl();
        // numericSettings and flagSettings are both aliases of configurationParametersImpl, so
        // every assignment below lands on the returned object.
        final ConfigurationParametersImpl numericSettings = configurationParametersImpl;
        // A single login field, and terms and conditions switched off through the class's own
        // constant.
        numericSettings.loginFormat = LoginFormat.SINGLE_FIELD;
        numericSettings.termsAndConditionsConfiguration = ConfigurationParametersImpl.noTermsAndConditions;
        // Six-digit PIN and one-time code; an identifier has at least four characters.
        numericSettings.pinLength = 6;
        numericSettings.otpLength = 6;
        numericSettings.idMinLength = 4;
        final ConfigurationParametersImpl flagSettings = configurationParametersImpl;
        // Biometry, configurable device names, several profiles and shown profile names are all
        // turned on.
        flagSettings.biometryActivated = true;
        flagSettings.deviceNameConfigurable = true;
        flagSettings.multiProfile = true;
        // No deep link parameter until the application sets one.
        flagSettings.deeplinkParam = "";
        flagSettings.displayProfileName = true;
        // The logo ratio uses the class's no-size constant instead of a computed value.
        flagSettings.logoRatio = ConfigurationParametersImpl.noLogoSize;
        return configurationParametersImpl;
    }
}
