/*
 * Hilt base class for the history fragment. It wraps the fragment's context in a Hilt context
 * wrapper and lazily creates the fragment component manager. On the first attach it injects the
 * configuration parameters and notification manager into SecureAuthHistoryFragment. Both onAttach
 * overloads call ensureContext before injectFragmentOnce, because injection reads the notification
 * service through hiltContext. getContext and onGetLayoutInflater then hand out the wrapped
 * context instead of the raw one.
 */
package app.history.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigationLockedFragment;
import app.wiring.AppGraph;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthHistoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SecureAuthHistoryFragmentBase extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the first base context seen and then kept; getContext returns it in place
     * of the raw context.
     */
    public ContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * volatile together with componentLock gives double-checked creation: only one
     * FragmentComponentManager is made even when several threads call generatedComponent at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the wrapper was first built for; a
        // different activity fails this state check.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragmentOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so layouts inflated through it see the
        // Hilt wrapper context rather than the plain activity.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Returns the generated Hilt component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the fields of the history fragment, only on the first call.
     */
    public final void injectFragmentOnce() {
        if (!injected) {
            // The flag is set before injection starts, so a later attach never injects again, even
            // if this injection throws.
            injected = true;
            TransactionHistoryInjector injector = (TransactionHistoryInjector) generatedComponent();
            SecureAuthHistoryFragment fragment = (SecureAuthHistoryFragment) this;
            // The generated component must be both a TransactionHistoryInjector and a
            // SubComponent, otherwise these casts throw at attach time; the configuration
            // parameters are taken from the parent AppGraph's provider.
            AppGraph appGraph = ((SubComponent) injector).parent;
            fragment.configurationParameters = appGraph.configurationParametersProvider.get();
            // hiltContext is non-null here because both onAttach paths call ensureContext first.
            fragment.notificationManager = (NotificationManager) hiltContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's fragment factory, so view models obtained
        // through this fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady keeps the isFragmentGetContextFixDisabled result for the first context
            // seen. getContext still returns the wrapper after detach when this flag is true.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null. null is returned then, unless
        // contextReady was recorded as true, in which case the existing wrapper keeps being
        // returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }
}
