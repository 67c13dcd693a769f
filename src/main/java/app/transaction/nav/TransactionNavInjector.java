package app.transaction.nav;

/**
 * Marker type the generated component is cast to when the contextual validation screen is injected.
 */
public interface TransactionNavInjector {}
