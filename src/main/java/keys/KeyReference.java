package keys;

/**
 * A reference to a key held by the native layer.
 */
public interface KeyReference {
}
