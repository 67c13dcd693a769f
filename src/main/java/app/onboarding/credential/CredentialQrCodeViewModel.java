package app.onboarding.credential;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth3.AuthService;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CredentialQrCodeViewModel extends TaProfileViewModel {

    public final AuthService authService;

    public final ConfigurationParameters configurationParameters;

    public CredentialQrCodeViewModel(AuthService authService, ConfigurationParameters configurationParameters) {
        super();
        Intrinsics.checkNotNullParameter(configurationParameters, "configurationParameters");
        this.authService = authService;
        this.configurationParameters = configurationParameters;
        mutableEvent = new MutableLiveData();
        // event and mutableEvent are the same object. event is the name to hand to observers.
        event = mutableEvent;
    }

    public final MutableLiveData mutableEvent;

    public final MutableLiveData event;

    /**
     * Posting runs in a coroutine on the view model scope rather than directly on the caller's
     * thread.
     */
    public final void sendEvent(OnboardingEvent event) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendEventCoroutine(this, event, null));
    }
}
