package onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import auth.AuthService;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import coroutinesinternal.MainDispatcherHolder;
import credentials.CredentialRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Credential login view model; events exposes the same instance as mutableEvents, so observers see
 * everything that is posted.
 */
public final class OnboardingCredentialLoginViewModel extends TaProfileViewModel {
    public final CredentialRepository repository;
    public final AuthService service;
    public final ConfigurationParameters configurationParameters;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;

    public OnboardingCredentialLoginViewModel(CredentialRepository credentialRepository, AuthService authService, ConfigurationParameters configurationParameters2) {
        Intrinsics.checkNotNullParameter(configurationParameters2, "configurationParameters");
        this.repository = credentialRepository;
        this.service = authService;
        this.configurationParameters = configurationParameters2;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableEvents = liveData;
        this.events = liveData;
    }

    public final void login(String str, String str2, boolean z) {
        // The final argument 3 marks context and start mode as defaults, so validation runs on the
        // scope's own dispatcher.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new ValidateInputCoroutine(this, str, str2, z, null), 3);
    }

    public final void sendAction(OnboardingAction onboardingAction) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Reads the default dispatcher; the value itself is not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Mask 2 means only the start mode is defaulted; the main dispatcher is passed explicitly
        // because the event is set with setValue.
        CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, new SubmitContinuation(this, onboardingAction, null), 2);
    }
}
