/*
 * Hooks a fragment into Hilt injection: on attach it builds a component context wrapper once, then
 * fills in configuration parameters once. The component manager is created lazily under a lock and
 * supplies the component that inject reads from. getContext, the layout inflater and the view
 * model factory all route through Hilt helpers so views and view models see the wrapped context.
 * inject casts this to ValidateTransactionDialogFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package app.timing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.wiring.SubComponent;
import app.presentation.base.BackNavigationLockedFragment;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedFragmentBase extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once inject has run, so injection happens a single time even if both onAttach overloads
     * call it.
     */
    public boolean componentInjected;
    /**
     * True when the platform's getContext fix is disabled; getContext then keeps returning the
     * wrapper after detachment instead of null.
     */
    public boolean isParentCreated;
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when there is no host context, as before the first attach, unless isParentCreated
        // lets the existing wrapper outlive detachment.
        if (super.getContext() == null && !isParentCreated) {
            return null;
        }
        injectIfNecessary();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        // Rejects a later attach to a different activity, since the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.checkState(
                manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public final void onAttach(Context fragment) {
        super.onAttach(fragment);
        injectIfNecessary();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater appContextInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see this fragment's Hilt context wrapper
        // instead of the plain one.
        return appContextInflater.cloneInContext(FragmentComponentManager.createContextWrapper(appContextInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the context wrapper once; later attaches reuse it, which is what the check in
     * onAttach relies on.
     */
    public final void injectIfNecessary() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isParentCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            // Throws ClassCastException unless the component is both a TimingInjector and a
            // SubComponent and this is a ValidateTransactionDialogFragment.
            TimingInjector injector = (TimingInjector) generatedComponent();
            ((ValidateTransactionDialogFragment) this).configurationParameters =
                    ((SubComponent) injector).parent.configurationParametersProvider.get();
        }
    }
}
