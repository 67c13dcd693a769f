package app.transaction;

import messaging.TransactionRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.presentation.base.TaProfileViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model for biometry settings. It exposes one-shot events through events, which is the same
 * object as mutableEvents.
 */
public final class SettingsViewModel extends TaProfileViewModel {

    public final TransactionRepository repository;
    public boolean processing;
    public final MutableLiveData mutableEvents;

    /**
     * Posts the event from a coroutine on the view model's scope, so once the scope is cleared,
     * nothing more is delivered.
     */
    public final void sendEvent(TransactionEvent event) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        EmitEventCoroutine coroutine = new EmitEventCoroutine(this, event, null);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, coroutine);
    }

    public final MutableLiveData events;

    /**
     * What the biometry settings screen shows: the device's capability together with the
     * profile's registration, as last read by checkDeviceBiometricState.
     */
    public final MutableLiveData<ActivationState> biometryState = new MutableLiveData<>();

    /**
     * The device's side of that state, with the text that tells the user what is missing; null
     * until the first check.
     */
    public DeviceBiometricStatus deviceBiometricStatus;

    public SettingsViewModel(TransactionRepository transactionRepository) {
        repository = transactionRepository;
        mutableEvents = new MutableLiveData();
        events = mutableEvents;
    }
}
