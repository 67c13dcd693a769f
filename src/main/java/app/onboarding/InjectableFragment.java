/*
 * Base fragment that joins Hilt's dependency graph and builds its view through subclass hooks. On
 * attach it wraps the host context in a component-aware wrapper once and injects the configuration
 * parameters once. The layout inflater and getContext both hand out that wrapper, and the
 * component manager behind generatedComponent is created lazily, at most once, under a lock.
 * Subclasses supply createView and may override setupViews; the binding is dropped when the view
 * is destroyed.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.presentation.base.BackNavigationLockedFragment;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank.OnboardingBankSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<VB extends ViewBinding> extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {

    /**
     * Binding of the screen's views, set by createView and cleared with the view.
     */
    public VB viewBinding;


    /**
     * Built from the host context on first attach and reused afterwards; getContext returns it in
     * place of the raw context.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the host context once; when true, getContext keeps returning the wrapper even
     * after the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager created under componentLock by one thread is seen fully built by
     * the others.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps the second call from
     * injecting again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        ContextWrapper contextWrapper = componentManager;
        // On first attach there is no wrapper yet, so the check passes; on a re-attach the
        // activity must be the one the wrapper was built from, or checkState fails.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives every inflated view the fragment's wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one stops two racing
        // threads from each creating a manager.
        if (fragmentComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through Hilt's factory for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; later calls keep it, even if the host context
        // has changed.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // This cast fails unless the generated component implements
            // EventsInjector, and the next cast fails for any other fragment
            // subclass.
            EventsInjector injector = (EventsInjector) generatedComponent();
            OnboardingBankSelectionFragment taFragment = (OnboardingBankSelectionFragment) this;
            SubComponent subComponent = (SubComponent) injector;
            // The provider is taken from the parent component and its value stored straight into
            // the subclass field.
            taFragment.configurationParameters = subComponent.parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached, with the fix left on, this returns null like a plain fragment; with the
        // fix disabled it falls through and returns the existing wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final ConfigurationParameters getConfiguration() {
        return getConfigurationParameters();
    }

    /**
     * Builds the screen's view.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup parent);

    /**
     * Wires the screen's views once they exist.
     */
    public void setupViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container becomes the parent argument; the saved state is not passed to createView.
        return createView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling super first, then setupViews, means subclasses wire views only after the base
        // class has handled the new view.
        setupViews(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super returns, so any code reading viewBinding after the view is destroyed
        // gets null instead of views from the old hierarchy.
        this.viewBinding = null;
    }
}
