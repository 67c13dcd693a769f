package app.transaction;

/**
 * Marker type the generated component is cast to when the biometry settings screen is injected.
 */
public interface TransactionInjector {}
