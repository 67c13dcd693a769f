/*
 * Builds a failure handler that logs the exception and then looks at its cause. A
 * TAErrorException's response is sent as ProfileResult, while any other cause, null included,
 * sends ProfileError wrapping the original exception.
 */
package app.ui.profile

import logging.ErrorLog as ErrorLogger
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

fun ProfileDetailsViewModel.profileFailureHandler(): (WLTAException) -> Unit = { throwable ->
    throwable.also { ErrorLogger.log(throwable) }
        .cause
        .let { cause ->
            when (cause) {
                is TABaseResponses.TAErrorException -> {
                    val result = cause.response
                    sendNotification(ProfileResult(result))
                }
                else -> sendNotification(ProfileError(throwable))
            }
        }
}
