/*
 * Base fragment for the PIN-change screen that ties Hilt injection into its lifecycle. Both
 * onAttach overloads make sure a component-aware context wrapper exists and then inject once.
 * getContext and the layout inflater hand out that wrapper, so views and lookups see the
 * component. The component manager is created lazily and shared across threads, and the injected
 * flag stops a later attach from injecting again.
 */
package app.onboarding.activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.presentation.base.BackNavigableFragment;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.presentation.view.pin.change.ChangePinCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PinChangeBaseFragment extends BackNavigableFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextAvailable;
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Binding of the screen's views, set in onCreateView.
     */
    public ViewBinding _binding;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached and contextAvailable is false, there is nothing to
        // wrap, so null is returned instead of a wrapper around null.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once it is set,
        // and the second check under the lock stops two threads from each creating a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs only once, so contextAvailable keeps the value read at the first attach.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the lookup, so a failing cast is not retried on a later
            // attach. The cast to ChangePinCodeFragment requires the concrete fragment to be that
            // class, otherwise it throws ClassCastException.
            this.injected = true;
            ActivationInjector host = (ActivationInjector) generatedComponent();
            ((ChangePinCodeFragment) this).configurationParameters = ((SubComponent) host).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A wrapper made for another activity means the fragment was kept across activities, and
        // checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so destroyed views are not held while the fragment itself lives on.
        this._binding = null;
    }
}
