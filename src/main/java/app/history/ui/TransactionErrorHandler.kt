package app.history.ui

import app.auth.TechnicalError
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

/**
 * Error path of the history screen's tasks: the server's error is shown as a TA error, anything
 * else as a generic error; processing ends either way. mode tells which task failed.
 */
class TransactionErrorHandler(
    private val viewModel: TransactionHistoryViewModel,
    private val mode: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Reset on every failure, whatever its type, so a failed task never leaves the flag set.
        viewModel.configuration.isProcessingTA = false
        when (error) {
            is TAErrorException -> viewModel.emit(ShowTAError(error.response))
            is WLTAException -> viewModel.emit(ShowError(error))
            else -> viewModel.emit(ShowTAError(TechnicalError("99", "Unknown error")))
        }
    }
}
