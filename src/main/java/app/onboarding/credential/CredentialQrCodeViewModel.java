package app.onboarding.credential;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;

import app.auth3.AuthService;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import f7.A_2;
import app.coroutines.cancel.G_2;

public final class CredentialQrCodeViewModel extends TaProfileViewModel {

    public final AuthService authService;

    public final ConfigurationParameters configurationParameters;

    public CredentialQrCodeViewModel(AuthService authService, ConfigurationParameters configurationParameters) {
        super();
        O5.i.f(configurationParameters, "configurationParameters");
        this.authService = authService;
        this.configurationParameters = configurationParameters;
        mutableEvent = new D_2();
        // event and mutableEvent are the same object. event is the name to hand to observers.
        event = mutableEvent;
    }

    public final D_2 mutableEvent;

    public final D_2 event;

    /**
     * Posting runs in a coroutine on the view model scope rather than directly on the caller's
     * thread.
     */
    public final void sendEvent(OnboardingEvent event) {
        L0.a_2 scope = S_2.h(this);
        m7.f_2 dispatcher = G_2.a;
        A_2.k(scope, k7.o_2.a, null, new SendEventCoroutine(this, event, null), 2);
    }
}
