package app.auth;

/**
 * Companion object of {@link OobType}; the enum keeps its single instance.
 */
public final class OobTypeCompanion {
}
