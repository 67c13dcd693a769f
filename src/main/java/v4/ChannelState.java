package v4;

/**
 * States of the SAFE and of the secure channel.
 */
public enum ChannelState {
    /**
     * Declaration order sets ordinal() and compareTo, so moving a constant changes both.
     */
    NOT_READY,
    INITIALIZED,
    READY,
    EXPIRED,
    BLOCKED,
    ERROR
}
