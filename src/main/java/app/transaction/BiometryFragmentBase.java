package app.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.view.profile.biometry.BiometrySettingsFragment;

import app.presentation.base.BackNavigableFragment;

import app.response.mapping.N2_2;
import app.response.mapping.c3_2;
import app.response.mapping.x3_2;

import app.wiring.SubComponent;

import v5.f_2;
import v5.j_2;

import x5.b_2;

/**
 * Hilt-style base that creates and injects the fragment's dependency component when the fragment
 * is attached. A fragment is injected only once, even though both attach callbacks call injection.
 */
public abstract class BiometryFragmentBase extends BackNavigableFragment implements b_2 {
    public volatile f_2 componentManager;
    public j_2 componentContext;
    public final Object componentManagerLock = new Object();
    public boolean hasComponentContext;
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.t0 = true;
        j_2 contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A retained fragment re-attached to another activity would keep a context wrapper bound
        // to the old one. The assertion fails that case.
        if (contextWrapper != null && f_2.c(contextWrapper) != activity) {
            sameContext = false;
        }

        x3_2.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // The inflater is cloned around the component context so that views inflated here can
        // reach the same dependencies.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Component manager is created lazily, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // Every call after the first returns the same component, because the manager is shared.
        return componentManager.b();
    }

    @Override
    public final Z_2 f() {
        return c3_2.a(this, super.f());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once, from the host context at first attach. Later calls keep
            // that wrapper.
            componentContext = new j_2(super.p(), this);
            hasComponentContext = N2_2.a(super.p());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second attach callback skips the work even if
            // this one fails partway.
            injected = true;
            BiometrySettingsFragmentInjector component = (BiometrySettingsFragmentInjector) b();

            ConfigurationParameters configurationParameters = (ConfigurationParameters) ((SubComponent) component).parent.configurationParametersProvider.get();
            // The cast assumes the only subclass is BiometrySettingsFragment. Any other subclass
            // throws here.
            BiometrySettingsFragment biometrySettingsFragment = (BiometrySettingsFragment) this;
            biometrySettingsFragment.configurationParameters = configurationParameters;
        }
    }

    @Override
    public final Context p() {
        // Returns null before attach, unless a component context was already recorded from an
        // earlier one.
        if (super.p() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
