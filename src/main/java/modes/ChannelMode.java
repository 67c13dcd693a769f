package modes;

/**
 * Modes of the secure channel.
 */
public enum ChannelMode {
    /**
     * The only constant, so values() has a single element.
     */
    FAST
}
