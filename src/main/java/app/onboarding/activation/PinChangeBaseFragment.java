package app.onboarding.activation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import app.presentation.base.BackNavigableFragment;
import app.transaction.nav.FragmentComponent;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.pin.change.ChangePinCodeFragment;

import app.response.mapping.N2_2;
import app.response.mapping.c3_2;
import app.response.mapping.x3_2;

/**
 * Base for ChangePinCodeFragment: builds the component lazily and injects configurationParameters
 * once the fragment is attached.
 */
public abstract class PinChangeBaseFragment extends BackNavigableFragment implements x5.b_2 {
    public v5.j_2 componentManager;
    public boolean contextAvailable;
    public volatile v5.f_2 component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Z_2 f() {
        return c3_2.a(this, super.f());
    }

    @Override
    public final Context p() {
        // Returns null only while there is no parent context and no earlier setup has marked a
        // context as available.
        if (super.p() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object b() {
        // Double-checked locking; component is volatile, so a second thread sees a fully built
        // instance.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new v5.f_2(this);
                }
            }
        }
        return this.component.b();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.p();
            this.componentManager = new v5.j_2(context, this);
            this.contextAvailable = N2_2.a(super.p());
        }
    }

    public final void injectOnce() {
        // Both attach callbacks call this method, and the flag keeps the injection from running
        // twice.
        if (!this.injected) {
            this.injected = true;
            // The cast below means only ChangePinCodeFragment can extend this base without a
            // ClassCastException.
            ActionMenuItemHost host = (ActionMenuItemHost) b();
            ((ChangePinCodeFragment) this).configurationParameters = (ConfigurationParameters) ((FragmentComponent) host).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // The inflater is cloned with a context wrapper that holds this fragment.
        return inflater.cloneInContext(new v5.j_2(inflater, this));
    }

    @Override
    public final void B(Activity activity) {
        this.t0 = true;
        v5.j_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // Attaching to a different activity than the one held by the existing wrapper fails the
        // assertion below.
        if (contextWrapper != null && v5.f_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        x3_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
