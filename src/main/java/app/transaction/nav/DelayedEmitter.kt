package app.transaction.nav

/**
 * Loading states of the operation being fetched: started, finished, not found, failed.
 */
sealed class DelayedEmitter : ValidationEvent() {
    object Loading : DelayedEmitter()
    object Done : DelayedEmitter()
    /**
     * Failure is the not-found case; Error is a fetch that failed.
     */
    object Failure : DelayedEmitter()
    object Error : DelayedEmitter()
}
