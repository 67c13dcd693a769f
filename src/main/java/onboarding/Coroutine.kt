package onboarding

import app.presentation.base.TaProfileViewModel
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * A step of the credential login run as one coroutine.
 */
interface Coroutine<T> {
    suspend operator fun invoke(): T
}

/**
 * Runs coroutine in scope off the main thread; a failure reaches onError as a WLTAException whose
 * cause is the failure itself.
 */
fun launchCoroutine(scope: CoroutineScope, onError: (WLTAException) -> Unit, coroutine: Coroutine<Unit>) {
    TaProfileViewModel.launchInScope(
        scope,
        { throwable -> onError(throwable as? WLTAException ?: WLTAException(null, throwable as? IOException ?: IOException(throwable))) },
    ) {
        coroutine()
    }
}
