/*
 * Drives the QR code credential screen. It delivers OnboardingEvent values to observers through a
 * single MutableLiveData and starts activation or session loading in coroutines tied to the view
 * model's lifetime. Listeners and the fragment call sendEvent, which wraps each event in an Event
 * on the main thread.
 */
package app.onboarding.credential;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import auth.AuthService;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import base.CoroutineLaunchKt;

public final class CredentialQrCodeViewModel extends TaProfileViewModel {

    public final AuthService authService;

    public final ConfigurationParameters configurationParameters;

    public CredentialQrCodeViewModel(AuthService authService, ConfigurationParameters configurationParameters) {
        super();
        // Only the configuration is null-checked; authService is stored even when it is null.
        Intrinsics.checkNotNullParameter(configurationParameters, "configurationParameters");
        this.authService = authService;
        this.configurationParameters = configurationParameters;
        // event and uiState refer to the same object as mutableEvent, so an observer of any of the
        // three sees every sent event.
        mutableEvent = new MutableLiveData();
        event = mutableEvent;
        uiState = mutableEvent;
    }

    public final MutableLiveData mutableEvent;

    public final MutableLiveData event;

    /**
     * The same object as event, under the name the screen observes.
     */
    public final MutableLiveData uiState;

    public final void sendEvent(OnboardingEvent event) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on the main dispatcher because LiveData.setValue must be called on the main thread.
        // The launch is cancelled if the view model is cleared before it runs.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendEventCoroutine(this, event, null));
    }

    public final ConfigurationParameters getMarketConfig() {
        return configurationParameters;
    }

    public final void emitEvent(OnboardingEvent event) {
        // Has the same effect as sendEvent.
        sendEvent(event);
    }

    /**
     * Enrols with the code the camera read; a missing code is reported as such.
     */
    public final void onCredentialCreation(Context context, String qrCode) {
        // Error handler kind 1 goes with activateQrCode; QrCodeResultListener uses the same
        // pairing for a scan result.
        CoroutineLaunchKt.lookupCoroutine(ViewModelKt.getViewModelScope(this), new ActivationErrorHandler(this, 1), (scope, continuation) -> ActivateQrCodeCoroutineKt.activateQrCode(qrCode, this, continuation));
    }

    /**
     * The user enters the identifier and one-time code instead.
     */
    public final void bypassCredentialCreation() {
        sendEvent(OnboardingAction.enterManually);
    }
}
