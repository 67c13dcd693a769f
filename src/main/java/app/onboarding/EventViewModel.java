/*
 * Publishes onboarding events as LiveData: postEvent launches an EventEmitCoroutine in the view
 * model scope on the main dispatcher, and that coroutine sets the wrapped event on mutableEvents,
 * the same object exposed as events.
 */
package app.onboarding;

import auth.AuthService;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import app.presentation.base.TaProfileViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EventViewModel extends TaProfileViewModel {

    public final AuthService authService;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;

    public EventViewModel(AuthService authService) {
        this.authService = authService;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableEvents = mutableLiveData;
        this.events = mutableLiveData;
    }

    public final void postEvent(Event event) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The main dispatcher matters because the coroutine calls setValue, which LiveData only
        // accepts on the main thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventEmitCoroutine(this, event, null));
    }
}
