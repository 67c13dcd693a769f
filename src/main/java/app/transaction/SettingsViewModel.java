package app.transaction;

import messaging.TransactionRepository;

import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;

import app.coroutines.cancel.A_2;
import app.coroutines.cancel.G_2;

import app.presentation.base.TaProfileViewModel;

/**
 * View model for biometry settings. It exposes one-shot events through events, which is the same
 * object as mutableEvents.
 */
public final class SettingsViewModel extends TaProfileViewModel {

    public final TransactionRepository repository;
    public boolean processing;
    public final D_2 mutableEvents;

    /**
     * Posts the event from a coroutine on the view model's scope, so once the scope is cleared,
     * nothing more is delivered.
     */
    public final void sendEvent(TransactionEvent event) {
        L0.a_2 scope = S_2.h(this);
        m7.f_2 defaultDispatcher = G_2.a;

        EmitEventCoroutine coroutine = new EmitEventCoroutine(this, event, null);
        A_2.k(scope, k7.o_2.a, null, coroutine, 2);
    }

    public final D_2 events;

    public SettingsViewModel(TransactionRepository transactionRepository) {
        repository = transactionRepository;
        mutableEvents = new D_2();
        events = mutableEvents;
    }
}
