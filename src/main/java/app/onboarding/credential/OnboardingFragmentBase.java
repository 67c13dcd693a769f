/*
 * Base for the QR credential fragment that wires in dependency injection. It wraps the host
 * context, creates its component manager on first use, and injects the configuration once on
 * attach, calling injectIfNeeded and then inject. getContext and the layout inflater hand out the
 * wrapped context. Views are built through a two-argument onCreateView, and the binding is cleared
 * when the view is destroyed.
 */
package app.onboarding.credential;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigationLockedFragment;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OnboardingFragmentBase extends BackNavigationLockedFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once in injectIfNeeded and kept for the fragment's life; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * Read once, together with the wrapper. When true, getContext returns the wrapper even without
     * a host context.
     */
    public boolean disableGetContext;
    /**
     * Guards inject so the configuration is assigned only once, even though onAttach can run more
     * than once.
     */
    public boolean injected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Binding of the screen's views, set in onCreateView and cleared with the view.
     */
    public ViewBinding _binding;

    public OnboardingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach must reach the same activity as the stored wrapper, because the wrapper
        // is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // component manager is created lazily, double-checked under the lock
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper; later calls change nothing.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup. The cast requires every subclass to be an
            // OnboardingCredentialQRCodeFragment; otherwise attach fails with ClassCastException.
            this.injected = true;
            ((OnboardingCredentialQRCodeFragment) this).configurationParameters = ((SubComponent) ((CredentialInjector) generatedComponent())).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and disableGetContext is false.
        // Otherwise it may build the wrapper here and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    public final ConfigurationParameters getConfiguration() {
        return getConfigurationParameters();
    }

    /**
     * Builds the screen's view; the platform's three-argument form delegates here.
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on; subclasses receive only the inflater and container.
        return onCreateView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the binding is released once the view is gone and later reads see
        // null.
        this._binding = null;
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
