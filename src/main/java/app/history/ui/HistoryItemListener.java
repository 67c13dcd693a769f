package app.history.ui;

import app.auth.TransactionEntity;

/**
 * Receives the taps on a row of the history list.
 */
public interface HistoryItemListener {
    /**
     * Gets the tapped row's transaction, not its position.
     */
    void onHistoryItemClicked(TransactionEntity transaction);
}
