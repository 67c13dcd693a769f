/*
 * Maps a failed WLTAException to a screen action on ActivationViewModel, with rules chosen by
 * caseId: 0 is used by the view model's startup call, while handleError passes 2 while
 * currentState is a CheckPinAction and 1 otherwise. Every branch logs the exception first and then
 * looks at its cause. A TAErrorException's response becomes either a specific NoOpPinAction or a
 * ShowTAErrorAction, and any other cause becomes a ShowErrorAction. Case 0 only reports errors,
 * because no keyboard is loaded yet and there is no step to return to.
 */
package app.onboarding.activation

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog
import app.auth.TAInvalidNewPin
import app.auth.TAInvalidPin
import app.auth.TAPinAlreadyUsedPreviously
import app.auth.ResultWithFlagBase

class FlowErrorHandler(
    val viewModel: ActivationViewModel,
    val caseId: Int
) : (WLTAException) -> Unit {
    override fun invoke(exception: WLTAException) {
        when (caseId) {
            0 -> {
                ErrorLog.log(exception)
                val authException = exception.cause
                if (authException is TAErrorException) {
                    val response = authException.response
                    viewModel.emitEvent(ShowTAErrorAction(response))
                } else {
                    viewModel.emitEvent(ShowErrorAction(exception))
                }
            }

            1 -> {
                ErrorLog.log(exception)
                val authException = exception.cause
                if (authException is TAErrorException) {
                    val response = authException.response
                    // Only these two flagged responses send the user back to re-enter the new pin;
                    // other flagged responses are shown as a generic SDK error.
                    if (response is ResultWithFlagBase) {
                        when (response) {
                            is TAInvalidNewPin -> {
                                viewModel.emitEvent(NoOpPinAction.invalidNewPin)
                                // The refusal is emitted first, then currentState moves back to
                                // EnterNewPinAction, so the next submission counts as a fresh
                                // new-PIN entry on the same keyboard.
                                viewModel.showPinConfirmation()
                            }

                            is TAPinAlreadyUsedPreviously -> {
                                viewModel.emitEvent(NoOpPinAction.pinAlreadyUsed)
                                viewModel.showPinConfirmation()
                            }

                            else -> {
                                viewModel.emitEvent(ShowTAErrorAction(response))
                            }
                        }
                    } else {
                        viewModel.emitEvent(ShowTAErrorAction(response))
                    }
                } else {
                    viewModel.emitEvent(ShowErrorAction(exception))
                }
            }

            else -> {
                ErrorLog.log(exception)
                val authException = exception.cause
                if (authException is TAErrorException) {
                    val response = authException.response
                    // A wrong current PIN emits only invalidPin and leaves currentState as
                    // CheckPinAction, so the user retries on the same keyboard and handleError
                    // keeps choosing this branch.
                    if (response is TAInvalidPin) {
                        if (response is TAInvalidPin) {
                            viewModel.emitEvent(NoOpPinAction.invalidPin)
                        }
                    } else {
                        viewModel.emitEvent(ShowTAErrorAction(response))
                    }
                } else {
                    viewModel.emitEvent(ShowErrorAction(exception))
                }
            }
        }
    }
}
