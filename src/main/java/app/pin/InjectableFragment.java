package app.pin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.pin.create.CreatePinCodeFragment;

import app.presentation.base.BackNavigableFragment;

import app.response.mapping.DefaultViewModelFactories;
import app.response.mapping.FragmentGetContextFix;
import app.response.mapping.Preconditions;

import di.FragmentComponentImpl;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import components.GeneratedComponentManager;

/**
 * Sets up the context wrapper and runs one-time field injection for the pin fragment that extends
 * this class.
 */
public abstract class InjectableFragment extends BackNavigableFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean legacyContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only with the same activity; the fragment must not be
        // retained across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so inflated views see the fragment's wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the created manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The legacy flag is captured only once, together with the first wrapper.
            legacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second attach never injects again.
            injected = true;
            // This cast only works when the concrete fragment is CreatePinCodeFragment.
            CreatePinCodeFragment_GeneratedInjector injector = (CreatePinCodeFragment_GeneratedInjector) generatedComponent();
            ((CreatePinCodeFragment) this).configurationParameters = (ConfigurationParameters) ((FragmentComponentImpl) injector).singletonComponent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless legacy behaviour is on.
        if (super.getContext() == null && !this.legacyContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
