/*
 * Base fragment that creates a Hilt component for the splash screen, wraps the fragment's context
 * and inflater with that component, and sets configurationParameters once on attach.
 * generatedComponent builds the component manager lazily under a lock. Both onAttach overloads
 * first make the context wrapper and then inject. getContext, the layout inflater and the default
 * view model factory all go through the same component.
 */
package app.profiles;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigationLockedFragment;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.presentation.view.splash.SplashScreenFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SplashScreenHiltFragment extends BackNavigationLockedFragment
        implements GeneratedComponentManager {

    /**
     * Wrapper around the host context; it is created on first need and reused afterwards, and
     * stays null until the fragment has a context.
     */
    public android.content.ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Declared volatile so that a holder published under componentLock is seen fully by threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so later attaches do not inject again.
     */
    public boolean injected = false;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses implement the two-argument form; savedInstanceState is not passed on to it.
        return onCreateView(inflater, container);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once a holder exists, and the
        // locked test stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Injects the fragment's dependencies, only on the first call.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component is used both as a ProfilesInjector and as a SubComponent whose parent
            // holds configurationParametersProvider.
            ProfilesInjector component = (ProfilesInjector) generatedComponent();
            // The concrete class must be SplashScreenFragment, or this cast throws
            // ClassCastException.
            SplashScreenFragment fragment =
                    (SplashScreenFragment) this;
            fragment.configurationParameters =
                    ((SubComponent) component).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when a fragment already holding a wrapper is attached to a different
        // activity; a first attach, or a reattach to the same activity, passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The raw context from the base fragment is wrapped, never this class's overridden
            // getContext.
            Context context = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped context and decides what getContext returns once
            // the base context is gone.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned; with the fix disabled, the
        // existing wrapper is still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapped for this fragment, so inflated views can
        // reach the Hilt component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default factory from the base fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
