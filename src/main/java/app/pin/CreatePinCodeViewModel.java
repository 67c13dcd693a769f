package app.pin;

import auth.AuthService;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;

import app.coroutines.cancel.CoroutineBuilders;
import app.coroutines.cancel.CoroutineDispatchers;

import app.presentation.base.TaProfileViewModel;

import app.resume.ProfileRepository;

import viewmodelscope.CloseableCoroutineScope;

import scheduling.DefaultScheduler;

import shared.MainDispatcherHolder;

/**
 * Shows one action stream to observers. The action field and mutableAction are the same object.
 */
public final class CreatePinCodeViewModel extends TaProfileViewModel {
    public final ProfileRepository settings;
    public final AuthService pinRepository;
    public final D_2 mutableAction;
    public final D_2 action;
    public String pinPositions;

    public CreatePinCodeViewModel(AuthService pinRepository, ProfileRepository settings) {
        this.pinRepository = pinRepository;
        this.settings = settings;
        D_2 d2 = new D_2();
        this.mutableAction = d2;
        this.action = d2;
        // Starts empty rather than null.
        this.pinPositions = "";
        // Queues stepTwo as soon as the view model is built, so observers see it first.
        handleAction(PinCodeStatus.stepTwo);
    }

    public final void handleAction(PinAction pinAction) {
        CloseableCoroutineScope scope = S_2.h(this);
        // This dispatcher is read but never used; the launch runs on the main dispatcher.
        DefaultScheduler dispatcher = CoroutineDispatchers.defaultDispatcher;
        CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, new PinActionCoroutine(this, pinAction, null), 2);
    }
}
