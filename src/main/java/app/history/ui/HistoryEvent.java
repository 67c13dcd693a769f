package app.history.ui;

/**
 * Base of the events that the history view model sends to the history screen.
 */
public abstract class HistoryEvent {
}
