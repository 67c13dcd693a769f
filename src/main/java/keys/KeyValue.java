package keys;

/**
 * A value of a key set (see KeyHolder).
 */
public interface KeyValue {
}
