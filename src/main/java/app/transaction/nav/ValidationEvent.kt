package app.transaction.nav

/**
 * Base of the events that TransactionViewModel posts to the operation screens (full screen review
 * and contextual bottom sheet).
 */
abstract class ValidationEvent {

    /** The profile lookup answered without a profile to show. */
    object ProfileFailed : ValidationEvent()
}
