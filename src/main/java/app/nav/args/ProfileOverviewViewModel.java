/*
 * View model for the profile overview. loadProfile starts LoadProfileCoroutine, which ends with
 * mutableState set to an Event holding an UpdateView with the version string.
 */
package app.nav.args;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import app.presentation.base.TaProfileViewModel;

public final class ProfileOverviewViewModel extends TaProfileViewModel {

    public final String version;
    public final MutableLiveData mutableState;
    /**
     * The same object as mutableState, so a value set through one is seen by observers of the
     * other.
     */
    public final MutableLiveData state;

    public ProfileOverviewViewModel() {
        version = "1.1.3";
        mutableState = new MutableLiveData();
        state = mutableState;
    }

    /**
     * Publishes what the overview shows about the app (its version).
     */
    public final void loadProfile() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadProfileCoroutine(this, null));
    }
}
