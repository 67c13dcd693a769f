package app.response.mapping;

/**
 * The token part of a ServiceBundle.
 */
public final class TokenStore {
}
