/*
 * Holds the credential login screen's logic: login runs input validation synchronously, and
 * sendAction publishes an onboarding action wrapped in an Event through LiveData, always from a
 * coroutine on the main dispatcher.
 */
package onboarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import auth.AuthService;
import app.presentation.base.TaProfileViewModel;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import app.config.ConfigWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingCredentialLoginViewModel extends TaProfileViewModel {
    public final ConfigWrapper inputValidator;
    public final AuthService authService;
    public final ConfigurationParameters configurationParameters;
    /**
     * Writable side of the event stream; events refers to the same object, so both fields always
     * see the same value.
     */
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;

    public OnboardingCredentialLoginViewModel(ConfigWrapper configWrapper, AuthService authService, ConfigurationParameters configurationParameters2) {
        // Only configurationParameters is null-checked; the validator and auth service are stored
        // as given.
        Intrinsics.checkNotNullParameter(configurationParameters2, "configurationParameters");
        this.inputValidator = configWrapper;
        this.authService = authService;
        this.configurationParameters = configurationParameters2;
        MutableLiveData liveData = new MutableLiveData();
        this.mutableEvents = liveData;
        this.events = liveData;
    }

    public final void login(String str, String str2, boolean z) {
        // Validation only compares lengths and posts the button state, so it runs on the caller's
        // (main) thread.
        new ValidateInputCoroutine(this, str, str2, z).invoke();
    }

    public final void sendAction(OnboardingAction onboardingAction) {
        // Launching in viewModelScope ties the dispatch to the view model's life, so an action
        // sent after it is cleared is never published.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Reads the default dispatcher; the value itself is not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The main dispatcher is passed explicitly because the event is set with setValue.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubmitContinuation(this, onboardingAction, null));
    }
}
