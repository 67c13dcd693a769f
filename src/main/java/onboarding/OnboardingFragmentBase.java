/*
 * Wires the credential login fragment into Hilt dependency injection: attaching sets up a
 * component-aware context wrapper and injects fields once, the component is created lazily, and
 * inflaters and view model factories are routed through Hilt. It also forwards the platform's
 * onCreateView to a two-argument abstract form. injectFields casts this to
 * OnboardingCredentialLoginFragment, so that is the only subclass it works with.
 */
package onboarding;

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

import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.wiring.SubComponent;

public abstract class OnboardingFragmentBase extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, on first attach or getContext, and kept afterwards; getContext returns it in
     * place of the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Binding of the screen's views, set in onCreateView and cleared with the view.
     */
    public ViewBinding viewBinding;
    /**
     * Set from Hilt's getContext fix flag; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFields, because the Context overload of onAttach also reaches the Activity
     * overload, so both run on one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Requires any earlier context to belong to the same activity, so a retained fragment
        // reattached elsewhere fails here.
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper gives views inflated for this fragment
        // a context that can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models are built with their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingInjector injector = (OnboardingInjector) generatedComponent();
        OnboardingCredentialLoginFragment onboardingCredentialLoginFragment = (OnboardingCredentialLoginFragment) this;
        SubComponent subComponent = (SubComponent) injector;
        onboardingCredentialLoginFragment.configurationParameters = subComponent.parent.configurationParametersProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, there is no host context, so null
        // is returned instead of wrapping null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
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
        // Fragments can outlive their views, so keeping the binding would hold on to the old view
        // tree.
        this.viewBinding = null;
    }

    /**
     * Shows the loading dialog for the state observer, which is not a subclass.
     */
    public final void showProgress() {
        showLoading();
    }

    public final void hideProgress() {
        hideLoading();
    }
}
