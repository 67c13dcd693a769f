/*
 * A base bottom sheet that wires up Hilt injection. On attach it wraps the host context and then
 * injects configuration parameters once, from a fragment component that is built lazily.
 * getContext and the layout inflater both hand out the wrapped context, and view models come from
 * Hilt's default factory.
 */
package app.transaction.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.contextual.ContextualValidateTransactionBottomSheet;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.presentation.base.LoadingDialogFragment;
import app.wiring.SubComponent;

public abstract class HiltBottomSheetFragment extends LoadingDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a repeat attach comes from an activity other than the
        // one the existing wrapper resolves to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Both attach paths build the wrapper before injecting; each step runs its body only once,
        // so repeated attaches change nothing.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapping context, so the views this fragment inflates see the
        // Hilt context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field and componentLock means concurrent
        // callers create only one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // The flag is set before the lookup, so injection runs only once, and a failed lookup is
        // not retried on a later attach.
        if (!injected) {
            injected = true;
            // Assumes the component is a TransactionNavInjector backed by SubComponent and that
            // this object is a ContextualValidateTransactionBottomSheet; if not, the casts throw
            // ClassCastException.
            TransactionNavInjector iBase = (TransactionNavInjector) generatedComponent();
            ((ContextualValidateTransactionBottomSheet) this).configurationParameters = ((SubComponent) iBase).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and contextInjected is false; in every
        // other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
