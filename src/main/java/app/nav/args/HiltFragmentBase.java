/*
 * Base for a Hilt-injected fragment: it wraps the fragment's context in a component context,
 * lazily builds the FragmentComponentManager and injects dependencies once on attach. Both
 * onAttach overloads first create the context wrapper and then inject. Injection casts the
 * generated component and copies the configuration parameters into the fragment, which it casts to
 * UserProfileOverviewFragment. getContext, the cloned layout inflater and the default view model
 * factory all go through that component context or component.
 */
package app.nav.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigableFragment;

import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment;

import app.wiring.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends BackNavigableFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first initComponentManager call; after that it is never replaced, so every
     * later getContext returns this same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean componentContextInitialized;
    public volatile FragmentComponentManager componentManager;

    /**
     * Binding of the screen's views, set in onCreateView and cleared with the view.
     */
    public ViewBinding viewBinding;
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object injectionLock;
    /**
     * Set before the injection work runs, so a second onAttach call skips injection.
     */
    public boolean injected;

    public HiltFragmentBase() {
        injectionLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeated attach must come from the same activity as the first, because the wrapper
        // built on first attach is kept; otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper gives views inflated for this fragment the
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (injectionLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory so this fragment's view models can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentContext == null) {
            Context contextX = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextX, this);
            // Records whether the base context had a component at creation, which getContext()
            // consults once the fragment is detached.
            componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component is cast to NavArgsInjector and then to SubComponent; the configuration
            // provider is taken from its parent component.
            NavArgsInjector injector = (NavArgsInjector) generatedComponent();
            ((UserProfileOverviewFragment) this).configurationParameters = ((SubComponent) injector).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the recorded flag false, this returns null instead of building
        // or returning a wrapper.
        if (super.getContext() == null && !componentContextInitialized)
            return null;
        initComponentManager();
        return componentContext;
    }

    /**
     * Builds the screen's view; the platform's three-argument form delegates here.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not keep the destroyed view hierarchy alive.
        this.viewBinding = null;
    }

    /**
     * A message pushed to the app while this screen shows; nothing by default.
     */
    public void onMessageReceived(String message) {
    }
}
