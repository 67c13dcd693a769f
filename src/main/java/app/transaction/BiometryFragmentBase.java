/*
 * Wires dependency injection into the biometry settings fragment. Either onAttach overload first
 * builds a component context wrapper and then injects, and each step runs at most once. The
 * component manager is created lazily behind a lock. Its component supplies the configuration
 * parameters written into the concrete fragment. getContext and the layout inflater both hand out
 * the wrapped context, and the three-argument onCreateView drops the saved state and forwards to
 * the abstract two-argument version.
 */
package app.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.profile.biometry.BiometrySettingsFragment;

import app.presentation.base.BackNavigableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.wiring.SubComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BiometryFragmentBase extends BackNavigableFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean hasComponentContext;
    public boolean injected = false;

    /**
     * Rejects a second attach to a different activity, because the stored wrapper still belongs to
     * the first one. A first attach, or a re-attach to the same activity, passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up before injection. Both calls are guarded by flags, so repeated
        // attaches do no further work.
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * Builds the screen's view; the screen takes no saved state there.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of this fragment, so views inflated by it get the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so one fragment instance always
        // yields one component.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so view models of this fragment
        // can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs only while componentContext is null. hasComponentContext records whether the getContext
     * fix is disabled; getContext uses it to decide whether to return the wrapper after the host
     * context is gone.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected is set before the work, so a re-entrant or repeated call skips it. Casting this to
     * BiometrySettingsFragment means only that fragment can extend this class without a
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            TransactionInjector component = (TransactionInjector) generatedComponent();

            ConfigurationParameters configurationParameters = ((SubComponent) component).parent.configurationParametersProvider.get();
            BiometrySettingsFragment biometrySettingsFragment = (BiometrySettingsFragment) this;
            biometrySettingsFragment.configurationParameters = configurationParameters;
        }
    }

    /**
     * Returns null when there is no host context, unless the fix is disabled. Otherwise it builds
     * the wrapper if needed and returns it instead of the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
