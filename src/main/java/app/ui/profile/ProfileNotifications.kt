package app.ui.profile

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import results.AuthResult

/**
 * What the profile name view model tells its dialog.
 */
sealed class ActionMenuItemHost {
    /** The new name is being sent. */
    object Loading : ActionMenuItemHost()

    /** The server took the new name. */
    object Updated : ActionMenuItemHost()
}

/** The profile's current name, to fill the field with. */
data class ProfileNameNotification(val name: String) : ActionMenuItemHost()

/** The server refused the request. */
data class ProfileResult(val result: AuthResult) : ActionMenuItemHost()

/** The request failed before the server answered. */
data class ProfileError(val exception: WLTAException) : ActionMenuItemHost()
