package strings;

import com.ta.android.monitoring.MonitorEvent;

/**
 * StringBuilder helpers shared by the generated toString methods and the message builders.
 */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** Appends the last field value and the closing text, then returns the built string. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        // A null value is written as "null". Example: builder "Preset(id=", value 3 and suffix ")"
        // give "Preset(id=3)".
        builder.append(value);
        builder.append(suffix);
        // Returns the whole text built so far; the builder keeps it and can still be appended to.
        return builder.toString();
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    /** Same as {@link #appendAndClose}. */
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    /** Same as {@link #appendAndClose}. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    /** Same as {@link #appendAndClose}. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    /** Appends the leading text and then the message, and returns the built string. */
    public static String concat(String text, StringBuilder builder, String message) {
        // Example: builder "checkPin: ", text "failed: " and message "timeout" give "checkPin:
        // failed: timeout". A null message is written as "null".
        builder.append(text);
        builder.append(message);
        return builder.toString();
    }

    /** Same as {@link #concat}. */
    public static String build(String text, StringBuilder builder, String message) {
        return concat(text, builder, message);
    }

    /** Same as {@link #concat}. */
    public static String formatMessage(String text, StringBuilder builder, String message) {
        return concat(text, builder, message);
    }

    /** Same as {@link #concat}. */
    public static String join(String text, StringBuilder builder, String message) {
        return concat(text, builder, message);
    }

    /** Records the message on the monitored call and ends it as failed. */
    public static void logFailure(String message, MonitorEvent event) {
        // The message is recorded before fail, so the failed event carries it.
        event.appendMessage(message);
        event.fail();
    }

    /** Same as {@link #logFailure}. */
    public static void report(String message, MonitorEvent event) {
        logFailure(message, event);
    }

    /**
     * The row and column steps of the ciphers that hide the SDK's strings (WTAServerException,
     * SeaIdDetector, CryptoEngineClientConfig). Those strings stay hidden: no cipher is restored here,
     * so each step refuses.
     */
    public static int reduceIndex(int index, int radix, int step, int modulus) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    public static int wrapIndex(int index, int radix, int step, int modulus) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }

    public static int shiftIndex(int index, int width, int step, int modulus) {
        throw new UnsupportedOperationException("hidden string is not restored");
    }
}
