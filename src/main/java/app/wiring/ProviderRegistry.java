/*
 * Holds one ProviderSwitch per view model, with indexes 0 through 18, all over the same parent
 * graph and each pointing back at this registry. It exposes them to Hilt as a map from view model
 * class to provider, plus an empty assisted map. Each switch reads registry.parent only when it
 * builds, so no switch may be asked for a view model before this constructor has finished.
 */
package app.wiring;

import androidx.lifecycle.ViewModel;

import app.generated.ComponentMarker;
import app.inject.ProviderHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ProviderRegistry implements ProviderHolder, ComponentMarker {
    public final AppGraph parent;

    /**
     * Index 0; its switch builds app.activation.ActivationViewModel.
     */
    public final ProviderSwitch httpClientProvider;

    /**
     * Index 1; builds SettingsViewModel.
     */
    public final ProviderSwitch authProvider;

    /**
     * Index 2; builds the onboarding ActivationViewModel.
     */
    public final ProviderSwitch networkProvider;

    /**
     * Index 3; builds TransactionViewModel.
     */
    public final ProviderSwitch remoteConfigProvider;

    /**
     * Index 4; builds CreatePinCodeViewModel.
     */
    public final ProviderSwitch tokenProvider;

    /**
     * Index 5; builds DeviceViewModel.
     */
    public final ProviderSwitch analyticsProvider;

    /**
     * Index 6; builds ConsentViewModel.
     */
    public final ProviderSwitch crashReportProvider;

    /**
     * Index 7; builds LoginPresenter.
     */
    public final ProviderSwitch storageProvider;

    /**
     * Index 8; builds EventViewModel.
     */
    public final ProviderSwitch preferenceProvider;

    /**
     * Index 9; builds OnboardingCredentialLoginViewModel.
     */
    public final ProviderSwitch paymentProvider;

    /**
     * Index 10; builds SetupViewModel.
     */
    public final ProviderSwitch cardProvider;

    /**
     * Index 11; builds TermsViewModel.
     */
    public final ProviderSwitch widgetProvider;

    /**
     * Index 12; builds CredentialQrCodeViewModel.
     */
    public final ProviderSwitch keyProvider;

    /**
     * Index 13; builds TransactionHistoryViewModel.
     */
    public final ProviderSwitch transactionProvider;

    /**
     * Index 14; builds ProfileViewModel.
     */
    public final ProviderSwitch featureFlagProvider;

    /**
     * Index 15; builds DeviceNameViewModel.
     */
    public final ProviderSwitch deviceProvider;

    /**
     * Index 16; builds ProfileDetailsViewModel.
     */
    public final ProviderSwitch settingsProvider;

    /**
     * Index 17; builds ProfileOverviewViewModel.
     */
    public final ProviderSwitch sdkProvider;

    /**
     * Index 18; builds ValidationViewModel.
     */
    public final ProviderSwitch walletProvider;

    public ProviderRegistry(final AppGraph parent, final ScopedComponent scopedComponent) {
        // The order of these assignments does not matter. Each switch gets parent as an argument
        // and reads registry.parent only inside get, which cannot run until construction ends.
        this.networkProvider = new ProviderSwitch(parent, this, 2);
        this.remoteConfigProvider = new ProviderSwitch(parent, this, 3);
        this.tokenProvider = new ProviderSwitch(parent, this, 4);
        this.deviceProvider = new ProviderSwitch(parent, this, 15);
        this.authProvider = new ProviderSwitch(parent, this, 1);
        this.settingsProvider = new ProviderSwitch(parent, this, 16);
        this.sdkProvider = new ProviderSwitch(parent, this, 17);
        this.walletProvider = new ProviderSwitch(parent, this, 18);
        this.analyticsProvider = new ProviderSwitch(parent, this, 5);
        this.crashReportProvider = new ProviderSwitch(parent, this, 6);
        this.storageProvider = new ProviderSwitch(parent, this, 7);
        this.preferenceProvider = new ProviderSwitch(parent, this, 8);
        this.paymentProvider = new ProviderSwitch(parent, this, 9);
        this.cardProvider = new ProviderSwitch(parent, this, 10);
        this.widgetProvider = new ProviderSwitch(parent, this, 11);
        this.keyProvider = new ProviderSwitch(parent, this, 12);
        this.transactionProvider = new ProviderSwitch(parent, this, 13);
        this.featureFlagProvider = new ProviderSwitch(parent, this, 14);
        this.parent = parent;
        this.httpClientProvider = new ProviderSwitch(parent, this, 0);
    }

    /**
     * The view model classes with the switch that builds each (AppComponent.buildFlags lists the
     * same classes).
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new mutable map is built on each call, with its insertion order matching
        // AppComponent.buildFlags.
        final Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The raw casts fit each switch into the map's javax.inject.Provider value type.
        map.put(app.activation.ActivationViewModel.class, (Provider) this.httpClientProvider);
        map.put(app.transaction.SettingsViewModel.class, (Provider) this.authProvider);
        map.put(app.onboarding.activation.ActivationViewModel.class, (Provider) this.networkProvider);
        map.put(app.transaction.nav.TransactionViewModel.class, (Provider) this.remoteConfigProvider);
        map.put(app.pin.CreatePinCodeViewModel.class, (Provider) this.tokenProvider);
        map.put(app.device.DeviceViewModel.class, (Provider) this.analyticsProvider);
        map.put(app.agreement.ConsentViewModel.class, (Provider) this.crashReportProvider);
        map.put(login.LoginPresenter.class, (Provider) this.storageProvider);
        map.put(app.onboarding.EventViewModel.class, (Provider) this.preferenceProvider);
        map.put(onboarding.OnboardingCredentialLoginViewModel.class, (Provider) this.paymentProvider);
        map.put(app.setup.SetupViewModel.class, (Provider) this.cardProvider);
        map.put(app.legal.TermsViewModel.class, (Provider) this.widgetProvider);
        map.put(app.onboarding.credential.CredentialQrCodeViewModel.class, (Provider) this.keyProvider);
        map.put(app.history.ui.TransactionHistoryViewModel.class, (Provider) this.transactionProvider);
        map.put(app.profiles.ProfileViewModel.class, (Provider) this.featureFlagProvider);
        map.put(app.devicename.DeviceNameViewModel.class, (Provider) this.deviceProvider);
        map.put(app.ui.profile.ProfileDetailsViewModel.class, (Provider) this.settingsProvider);
        map.put(app.nav.args.ProfileOverviewViewModel.class, (Provider) this.sdkProvider);
        map.put(app.timing.ValidationViewModel.class, (Provider) this.walletProvider);
        return map;
    }

    /**
     * No view model of the app takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add entries to it.
        return Collections.emptyMap();
    }
}
