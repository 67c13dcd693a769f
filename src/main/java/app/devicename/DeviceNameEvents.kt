package app.devicename

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import results.AuthResult

/**
 * What the device name view model posts to its dialog.
 */
sealed class Event

/** The device's current name, to fill the field with. */
data class DeviceNameLoaded(val deviceName: String) : Event()

/** The new name was sent to the server. */
object EntryAnimationComplete : Event()

/** The server took the new name; the dialog closes. */
object ExitAnimationComplete : Event()

/** The server refused the request. */
data class ProfileFailure(val result: AuthResult) : Event()

/** The request failed before the server answered. */
data class ExceptionFailure(val exception: WLTAException) : Event()
