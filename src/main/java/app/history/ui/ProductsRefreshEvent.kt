package app.history.ui

/**
 * Marks the follow-up that FetchTaProfileJob launches once in multi-market mode.
 */
sealed class ProductsRefreshEvent {
    /**
     * A single object: it carries no data, only the fact of the refresh.
     */
    object PlpRefreshedEvent : ProductsRefreshEvent()
}
