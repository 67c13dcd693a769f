package app.crypto2;

/**
 * Logger handle that the crypto exceptions are created with.
 */
public final class ErrorMessage {
}
