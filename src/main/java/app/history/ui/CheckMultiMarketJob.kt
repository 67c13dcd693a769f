/*
 * Switches the profile to marketCode and, if that succeeds, fetches the synced profile and
 * refreshes the transaction history through the shared view model; if either call fails, a
 * ShowTAError event is emitted instead. The class is itself a suspend function of CoroutineScope,
 * so it can be passed wherever such a block is expected, and invoking it just calls run().
 */
package app.history.ui

import app.auth.TAOk
import app.auth.TAProfileInfo
import app.auth.TechnicalError
import kotlinx.coroutines.CoroutineScope
import requests.MarketRequest
import requests.TaRequestOptions

class CheckMultiMarketJob(private val marketCode: String, private val viewModel: TransactionHistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val requestMarket = MarketRequest(market = marketCode)
        val response = viewModel.baseProfileService
            .updateMarket(requestMarket).result
        // A response other than TAOk skips the profile fetch and emits an error event.
        if (response is TAOk) {
            val result = viewModel.repository
                .fetchTaProfile(TaRequestOptions(shouldSyncProfile = true)).result
            if (result is TAProfileInfo) {
                // Marks the next load as a first load and copies the configuration's multi-market
                // flag, which FetchTaProfileJob later reads.
                viewModel.firstLoad = true
                viewModel.multiMarket = viewModel.configuration.isMultiMarket
                viewModel.refresh(false, false)
            } else {
                viewModel.emit(ShowTAError(TechnicalError("99", "Unknown error")))
            }
        } else {
            viewModel.emit(ShowTAError(TechnicalError("99", "Unknown error")))
        }
    }

}
