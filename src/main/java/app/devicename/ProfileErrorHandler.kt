package app.devicename

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import timber.log.Timber

// Turns a failed profile call into a failure event of the view model.
class ProfileErrorHandler(
    private val viewModel: DeviceNameViewModel,
) : (WLTAException) -> Unit {
    override fun invoke(exception: WLTAException) {
        // Logs every failure before it is posted.
        Timber.e(exception)
        val cause = exception.cause
        // Only a TAErrorException cause carries a response to report; any other cause is reported
        // as the whole exception.
        if (cause is TAErrorException) {
            viewModel.postResult(ProfileFailure(cause.response))
        } else {
            viewModel.postResult(ExceptionFailure(exception))
        }
    }
}
