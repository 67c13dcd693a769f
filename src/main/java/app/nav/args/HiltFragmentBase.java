package app.nav.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.presentation.base.BackNavigableFragment;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment;

import app.wiring.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that builds its component context and injects dependencies once, on attach.
 */
public abstract class HiltFragmentBase extends BackNavigableFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean componentContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object injectionLock;
    public boolean injected;

    public HiltFragmentBase() {
        injectionLock = new Object();
        injected = false;
    }

    @Override
    public final void B(Activity activity) {
        // Both attach paths must agree on the Context: a second attach with a different activity
        // fails the check below.
        t0 = true;
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void C(Context context) {
        // Super is called first so the base context exists before the component context wraps it.
        super.C(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.I(savedInstanceState);
        // Inflated views get the component context, so views inflated here can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked first check see a fully built manager.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentContext == null) {
            Context contextX = super.p();
            componentContext = FragmentComponentManager.createContextWrapper(contextX, this);
            // Records whether the base context had a component at creation, which p() consults
            // once the fragment is detached.
            componentContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before injecting so the two attach callbacks inject only once.
        if (!injected) {
            injected = true;
            // This base class is only valid for UserProfileOverviewFragment; any other subclass
            // fails the casts.
            UserProfileOverviewFragmentInjector injector = (UserProfileOverviewFragmentInjector) generatedComponent();
            ((UserProfileOverviewFragment) this).configurationParameters = (ConfigurationParameters) ((SubComponent) injector).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null when detached and no component context was ever set up, instead of building
        // one from a null context.
        if (super.p() == null && !componentContextInitialized)
            return null;
        initComponentManager();
        return componentContext;
    }
}
