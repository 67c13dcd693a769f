package app.transaction;

/**
 * Base of the events that the biometry settings screen receives from SettingsViewModel.
 */
public abstract class TransactionEvent {
}
