/*
 * Supplies Hilt's view model factory and fragment component builder for one scope. buildFlags
 * lists the class names of the nineteen view models that ProviderSwitch builds and wraps them in a
 * class-keyed map. It pairs that map with an IndexedFactory over the parent graph and the scoped
 * component. Both getHiltInternalFactoryFactory here and the one in SubComponent go through
 * buildFlags, so each call yields a new factory. fragmentComponentBuilder passes this instance to
 * a new IndexedFactory, so fragment components can reach back to it.
 */
package app.wiring;

import app.component.ComponentHolder;
import app.factory.IndexedFactory;
import app.generated.ComponentMarker;
import app.inject.ComponentInjector;
import app.main.ActivityBinder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppComponent implements ActivityBinder, ComponentInjector, ComponentHolder, ComponentMarker {
    public final AppComponent self = this;

    /**
     * Graph that both the view model factory and the fragment builder are created over.
     */
    public final AppGraph parent;

    /**
     * Scoped component passed on to every IndexedFactory made here.
     */
    public final ScopedComponent scoped;

    public AppComponent(final AppGraph parent, final ScopedComponent scoped) {
        this.parent = parent;
        this.scoped = scoped;
    }

    /**
     * Builds Hilt's view model factory from the class names of the view models the graph makes
     * (ProviderSwitch, in the order of its indexes), all mapped to TRUE, plus the builder of the
     * view model component over the parent graph.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory buildFlags() {
        final Boolean enabled = Boolean.TRUE;
        // Insertion order of the keys below is kept.
        final Map entries = new LinkedHashMap(21);
        // These nineteen names match the classes that ProviderRegistry.getHiltViewModelMap pairs
        // with switches, in the same order, so a new view model has to be added in both places.
        // Capacity 21 rounds up to a table of 32 with a resize threshold of 24, so the nineteen
        // puts never rehash.
        entries.put(app.activation.ActivationViewModel.class.getName(), enabled);
        entries.put(app.transaction.SettingsViewModel.class.getName(), enabled);
        entries.put(app.onboarding.activation.ActivationViewModel.class.getName(), enabled);
        entries.put(app.transaction.nav.TransactionViewModel.class.getName(), enabled);
        entries.put(app.pin.CreatePinCodeViewModel.class.getName(), enabled);
        entries.put(app.device.DeviceViewModel.class.getName(), enabled);
        entries.put(app.agreement.ConsentViewModel.class.getName(), enabled);
        entries.put(login.LoginPresenter.class.getName(), enabled);
        entries.put(app.onboarding.EventViewModel.class.getName(), enabled);
        entries.put(onboarding.OnboardingCredentialLoginViewModel.class.getName(), enabled);
        entries.put(app.setup.SetupViewModel.class.getName(), enabled);
        entries.put(app.legal.TermsViewModel.class.getName(), enabled);
        entries.put(app.onboarding.credential.CredentialQrCodeViewModel.class.getName(), enabled);
        entries.put(app.history.ui.TransactionHistoryViewModel.class.getName(), enabled);
        entries.put(app.profiles.ProfileViewModel.class.getName(), enabled);
        entries.put(app.devicename.DeviceNameViewModel.class.getName(), enabled);
        entries.put(app.ui.profile.ProfileDetailsViewModel.class.getName(), enabled);
        entries.put(app.nav.args.ProfileOverviewViewModel.class.getName(), enabled);
        entries.put(app.timing.ValidationViewModel.class.getName(), enabled);
        // With nineteen entries the read-only wrapper branch is taken, so the factory cannot add
        // or remove names through this map.
        final Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        // Turns the string-keyed map into one looked up by Class, so each name above stands for
        // its view model class.
        final Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
        final IndexedFactory provider = new IndexedFactory(this.parent, 5, this.scoped);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, provider);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached, so each call builds a fresh map and factory through buildFlags.
        return buildFlags();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder is made on each call. Unlike the view model builder in buildFlags, this
        // one also receives this component.
        return new IndexedFactory(this.parent, IndexedFactory.FRAGMENT, this.scoped, this);
    }
}
