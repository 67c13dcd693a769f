package app.history.ui;

/**
 * Marker type the generated component is cast to when the history screen is injected.
 */
public interface TransactionHistoryInjector {}
