package app.onboarding.credential;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import app.presentation.base.BackNavigationLockedFragment;
import app.wiring.SubComponent;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment;

import app.response.mapping.N2_2;
import app.response.mapping.c3_2;
import app.response.mapping.x3_2;

/**
 * Base for the QR code fragment. It wraps the host context and performs one-time injection on
 * attach.
 */
public abstract class OnboardingFragmentBase extends BackNavigationLockedFragment implements x5.b_2 {
    public v5.j_2 contextWrapper;
    public final Object componentLock;
    public boolean disableGetContext;
    public boolean injected;
    public volatile v5.f_2 componentManager;

    public OnboardingFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void B(Activity activity) {
        t0 = true;
        v5.j_2 wrapper = this.contextWrapper;
        // Fails fast if a retained fragment is reattached to a different activity. Otherwise the
        // wrapper would keep pointing at the old one.
        x3_2.a(wrapper == null || v5.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(), because the component lookup goes through it.
        injectIfNeeded();
        inject();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // Clones the inflater over the wrapper so views inflated here see the wrapped context.
        return inflater.cloneInContext(new v5.j_2(inflater, this));
    }

    @Override
    public final Object b() {
        // component manager is created lazily, double-checked under the lock
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new v5.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final Z_2 f() {
        return c3_2.a(this, super.f());
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.p();
            this.contextWrapper = new v5.j_2(context, this);
            this.disableGetContext = N2_2.a(super.p());
        }
    }

    /**
     * The cast means only OnboardingCredentialQRCodeFragment may extend this base. Any other
     * subclass throws ClassCastException.
     */
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so if the lookup throws, injection is never
            // retried.
            this.injected = true;
            ((OnboardingCredentialQRCodeFragment) this).configurationParameters = (ConfigurationParameters) ((SubComponent) ((OnboardingEntryPoint) b())).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Before attach this yields null unless disableGetContext is set. In that case the wrapper
        // is built and returned.
        if (super.p() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }
}
