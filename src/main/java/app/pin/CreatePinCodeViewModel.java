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
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;

/**
 * Shows one action stream to observers. The action field and mutableAction are the same object.
 */
public final class CreatePinCodeViewModel extends TaProfileViewModel {
    public final ProfileRepository settings;
    public final AuthService pinRepository;
    public final MutableLiveData mutableAction;
    public final MutableLiveData action;
    /**
     * Key positions of the first entry while the confirmation is asked; empty on the first pass.
     */
    public String status;

    public CreatePinCodeViewModel(AuthService pinRepository, ProfileRepository settings) {
        this.pinRepository = pinRepository;
        this.settings = settings;
        MutableLiveData d2 = new MutableLiveData();
        this.mutableAction = d2;
        this.action = d2;
        // Starts empty rather than null.
        this.status = "";
        // Queues stepTwo as soon as the view model is built, so observers see it first.
        handleAction(PinCodeStatus.stepTwo);
    }

    public final void handleAction(PinAction pinAction) {
        // The first entry is kept for the confirmation that follows.
        if (pinAction instanceof GoToConfirmPin) {
            this.status = ((GoToConfirmPin) pinAction).firstPinPositions;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // This dispatcher is read but never used; the launch runs on the main dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PinActionCoroutine(this, pinAction, null));
    }

    /**
     * Reports a failed PIN call: server errors as they are, the refused format on its own.
     */
    public final void handleError(WLTAException exception) {
        new ErrorResultHandler(this, 1).invoke(exception);
    }
}
