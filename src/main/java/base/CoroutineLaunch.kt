package base

import app.presentation.base.TaProfileViewModel
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Runs block in scope off the main thread; a failure reaches onError as a WLTAException whose
 * cause is the failure itself.
 */
fun lookupCoroutine(scope: CoroutineScope, onError: (WLTAException) -> Unit, block: suspend CoroutineScope.() -> Unit) {
    // Same wrapping as CoroutineScope.launchInScope: a failure that is neither WLTAException nor
    // IOException is first put inside an IOException.
    TaProfileViewModel.launchInScope(
        scope,
        { throwable -> onError(throwable as? WLTAException ?: WLTAException(null, throwable as? IOException ?: IOException(throwable))) },
        block,
    )
}
