package app.ui.profile

import app.presentation.base.TaProfileViewModel
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Runs block off the main thread; a failure reaches onError as a WLTAException whose cause is the
 * failure itself.
 */
fun CoroutineScope.launchInScope(onError: (WLTAException) -> Unit, block: suspend CoroutineScope.() -> Unit) {
    // A WLTAException passes unchanged; an IOException becomes its cause; any other failure is
    // first wrapped in a new IOException.
    TaProfileViewModel.launchInScope(
        this,
        { throwable -> onError(throwable as? WLTAException ?: WLTAException(null, throwable as? IOException ?: IOException(throwable))) },
        block,
    )
}
