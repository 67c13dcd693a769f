package app.pin;

import auth.AuthService;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.presentation.base.TaProfileViewModel;

import app.resume.ProfileRepository;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineStart;

/**
 * Shows one action stream to observers. The action field and mutableAction are the same object.
 */
public final class CreatePinCodeViewModel extends TaProfileViewModel {
    public final ProfileRepository settings;
    public final AuthService pinRepository;
    public final MutableLiveData mutableAction;
    public final MutableLiveData action;
    public String pinPositions;

    public CreatePinCodeViewModel(AuthService pinRepository, ProfileRepository settings) {
        this.pinRepository = pinRepository;
        this.settings = settings;
        MutableLiveData d2 = new MutableLiveData();
        this.mutableAction = d2;
        this.action = d2;
        // Starts empty rather than null.
        this.pinPositions = "";
        // Queues stepTwo as soon as the view model is built, so observers see it first.
        handleAction(PinCodeStatus.stepTwo);
    }

    public final void handleAction(PinAction pinAction) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // This dispatcher is read but never used; the launch runs on the main dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PinActionCoroutine(this, pinAction, null));
    }
}
