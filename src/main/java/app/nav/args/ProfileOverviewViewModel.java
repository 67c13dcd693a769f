package app.nav.args;

import androidx.lifecycle.D_2;

import app.presentation.base.TaProfileViewModel;

public final class ProfileOverviewViewModel extends TaProfileViewModel {

    /**
     * Fixed version string shown by the overview.
     */
    public final String version;
    public final D_2 mutableState;
    public final D_2 state;

    public ProfileOverviewViewModel() {
        version = "1.1.3";
        mutableState = new D_2();
        // state and mutableState are the same object; observers read state, coroutines write
        // mutableState.
        state = mutableState;
    }
}
