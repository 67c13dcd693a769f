/*
 * Fragment-level component that implements the injector interface of each screen and exposes
 * Hilt's view model factory. It holds the parent graph and the AppComponent it was made from.
 * getHiltInternalFactoryFactory delegates to that component's buildFlags, so each call builds a
 * new factory over the same nineteen view model names.
 */
package app.wiring;

import app.onboarding.EventsInjector;
import app.onboarding.credential.CredentialInjector;
import app.onboarding.activation.ActivationInjector;
import app.pin.PinInjector;
import app.activation.ActivationStepInjector;
import app.transaction.TransactionInjector;
import app.devicename.DeviceNameInjector;
import app.nav.args.NavArgsInjector;
import app.ui.profile.ProfileInjector;
import app.profiles.ProfilesInjector;
import app.history.ui.TransactionHistoryInjector;
import app.timing.TimingInjector;
import app.transaction.nav.TransactionNavInjector;
import ta.fullscreen.TransactionFragmentEntryPoint;
import login.LoginInjector;
import onboarding.OnboardingInjector;
import app.setup.SetupInjector;
import app.legal.ConsentInjector;
import app.agreement.TermsInjector;
import app.device.DeviceInjector;
import app.inject.InjectorBinder;
import app.generated.ComponentMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class SubComponent implements EventsInjector, LoginInjector, OnboardingInjector, SetupInjector, ConsentInjector, TermsInjector, CredentialInjector, ActivationInjector, PinInjector, ActivationStepInjector, TransactionInjector, DeviceInjector, DeviceNameInjector, NavArgsInjector, ProfileInjector, ProfilesInjector, TransactionFragmentEntryPoint, TransactionHistoryInjector, TimingInjector, TransactionNavInjector, InjectorBinder, ComponentMarker {
    /**
     * Source of the view model factory; it must be non-null, since getHiltInternalFactoryFactory
     * calls it directly.
     */
    public final AppComponent appComponent;

    public final AppGraph parent;

    /**
     * Neither argument is checked. A null appComponent only shows up once the factory is
     * requested.
     */
    public SubComponent(final AppGraph parent, final AppComponent appComponent) {
        this.parent = parent;
        this.appComponent = appComponent;
    }

    /**
     * A fragment's view models come from the same factory as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.appComponent.buildFlags();
    }
}
