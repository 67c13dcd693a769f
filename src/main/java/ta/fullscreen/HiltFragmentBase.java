/*
 * Abstract fragment base that connects a fragment to Hilt injection. On attach it wraps the host
 * context in a component context and injects once, taking configurationParameters from the
 * component. The component manager is created lazily under a lock. The layout inflater and
 * getContext both expose the wrapped context, so anything resolved through them sees the
 * fragment's component.
 */
package ta.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

import app.presentation.base.BackNavigationLockedFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;



import app.wiring.SubComponent;

public abstract class HiltFragmentBase extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, on the first attach, and reused afterwards.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The null check keeps the first wrapper; disableGetContext is captured at the same moment
     * from the unwrapped context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Re-attachment must use the same activity as the existing wrapper, so a retained fragment
        // moved to a new activity fails this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads may run for one attach; the injected flag keeps this to one
        // injection.
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over the component context so that views inflated by this fragment
        // get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock stops two managers from being created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        // The flag is set before resolution, so a second call returns early even if the first one
        // fails partway.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Assumes the component implements the entry point and that this object is a
        // FullScreenTransactionFragment; any other subclass throws ClassCastException.
        TransactionFragmentEntryPoint entryPoint = (TransactionFragmentEntryPoint) generatedComponent();
        ((FullScreenTransactionFragment) this).configurationParameters = ((SubComponent) entryPoint).parent.configurationParametersProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null once the underlying context is gone, unless the fix flag disabled that
        // check, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
