package nativebase;

/**
 * Base of the objects that wrap a handle of the native layer.
 */
public abstract class WoogiePadImpl {
}
