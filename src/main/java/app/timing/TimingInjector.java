package app.timing;

/**
 * Marker type the generated component is cast to when the validation screen is injected.
 */
public interface TimingInjector {}
