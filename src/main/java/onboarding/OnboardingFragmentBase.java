package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigationLockedFragment;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

import components.ComponentSource;
import fragmentcomponents.ComponentContextWrapper;
import fragmentcomponents.ComponentManager;
import injection.ContextUtils;
import injection.Preconditions;
import injection.ViewModelFactoryWrapper;
import app.wiring.SubComponent;

/**
 * Base for the credential login fragment that creates its component context and injects fields
 * once on attach.
 */
public abstract class OnboardingFragmentBase extends BackNavigationLockedFragment implements ComponentSource {
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, and requires any earlier context to
        // belong to the same activity, so a retained fragment reattached elsewhere fails here.
        this.mCalled = true;
        Preconditions.checkState(this.componentContext == null || ComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated by this fragment see the component-aware
        // context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactoryWrapper.wrap(this, defaultViewModelProviderFactory);
    }

    public final void initComponentContext() {
        // Built only once; later attaches reuse the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextReady = ContextUtils.isInjectableContext(super.getContext());
        }
    }

    public final void injectFields() {
        // Guards against the two onAttach overloads both injecting.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casts assume this base is only ever extended by OnboardingCredentialLoginFragment; any
        // other subclass throws ClassCastException here.
        OnboardingCredentialLoginFragmentInjector injector = (OnboardingCredentialLoginFragmentInjector) generatedComponent();
        OnboardingCredentialLoginFragment onboardingCredentialLoginFragment = (OnboardingCredentialLoginFragment) this;
        SubComponent subComponent = (SubComponent) injector;
        onboardingCredentialLoginFragment.configurationParameters = (ConfigurationParameters) subComponent.parent.configurationParametersProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, matching the platform contract, unless an injectable context
        // was already recorded.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
