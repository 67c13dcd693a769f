package biometry

import android.view.View
import login.BiometryEvent
import login.LoginPresenter
import onboarding.ScreenFragment

/**
 * Base of the onboarding biometry offer: the activate button asks the presenter to register
 * biometry with the server.
 */
abstract class ActionMenuItemHost : ScreenFragment() {

    /**
     * Subclasses must supply a LoginPresenter, because the activate button's event goes to its
     * handleEvent.
     */
    abstract override val viewModel: LoginPresenter

    /**
     * This only sends ACTIVATE. The registration and its outcome belong to the presenter.
     */
    fun onActivateClicked(view: View) {
        viewModel.handleEvent(BiometryEvent.ACTIVATE)
    }
}
