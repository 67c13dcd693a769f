package app.timing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import app.wiring.SubComponent;
import app.presentation.base.BackNavigationLockedFragment;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import app.response.mapping.N2_2;
import app.response.mapping.c3_2;
import app.response.mapping.x3_2;

public abstract class InjectedFragmentBase extends BackNavigationLockedFragment implements x5.b_2 {
    public boolean componentInjected;
    public boolean isParentCreated;
    public v5.j_2 componentManager;
    public final Object componentLock = new Object();
    public volatile v5.f_2 generatedComponentManager;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new v5.f_2(this);
                }
            }
        }
        return generatedComponentManager.b();
    }

    @Override
    public final Context p() {
        // Before attach, with no parent context and no created parent, there is nothing to wrap
        // yet, so null is returned.
        if (super.p() == null && !isParentCreated) {
            return null;
        }
        injectIfNecessary();
        return componentManager;
    }

    @Override
    public final void B(Activity activity) {
        t0 = true;
        v5.j_2 manager = componentManager;
        // A retained fragment reattached to a new activity would keep a manager built on the old
        // context; this check rejects that case.
        x3_2.a(
                manager == null || v5.f_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    public final void C(Context fragment) {
        super.C(fragment);
        injectIfNecessary();
        inject();
    }

    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater appContextInflater = super.I(savedInstanceState);
        // Wrapping the inflater makes views inflated here see the component-aware context rather
        // than the plain one.
        return appContextInflater.cloneInContext(new v5.j_2(appContextInflater, this));
    }

    @Override
    public final Z_2 f() {
        return c3_2.a(this, super.f());
    }

    /**
     * Builds the context wrapper once; later attaches reuse it, which is what the check in B
     * relies on.
     */
    public final void injectIfNecessary() {
        if (componentManager == null) {
            componentManager = new v5.j_2(super.p(), this);
            isParentCreated = N2_2.a(super.p());
        }
    }

    public final void inject() {
        // Guarded so repeated attach callbacks inject only once.
        if (!componentInjected) {
            componentInjected = true;
            // The cast only holds when this base is used by ValidateTransactionDialogFragment.
            ValidateTransactionDialogFragmentInjector injector = (ValidateTransactionDialogFragmentInjector) b();
            ((ValidateTransactionDialogFragment) this).configurationParameters = (ConfigurationParameters)
                    ((SubComponent) injector).parent.configurationParametersProvider.get();
        }
    }
}
