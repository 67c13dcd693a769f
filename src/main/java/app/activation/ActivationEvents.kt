package app.activation

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import results.AuthResult

/**
 * What the activation view model posts to its screen.
 */
sealed class ActivationEvent

/** Progress of the activation from 0 to 1; a negative value means it stopped. */
data class ProgressState(val progress: Float) : ActivationEvent()

/** Registration status read at the end: whether the device is still unregistered. */
data class MenuItemChecker(val notRegistered: Boolean, val enabled: Boolean) : ActivationEvent()

/** The server refused a step of the activation. */
data class DelayedEmitter(val result: AuthResult) : ActivationEvent()

/** A step failed before the server answered. */
data class MenuItemView(val exception: WLTAException) : ActivationEvent()
