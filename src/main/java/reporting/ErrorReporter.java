package reporting;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.ta.android.monitoring.MonitorEvent;

import strings.BuilderUtils;

/**
 * Hash and toString helpers shared by the generated equals/hashCode/toString methods.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** One step of the generated hashCode: adds the value's hash, then multiplies by the factor. */
    public static int hashWith(int hash, int factor, Object value) {
        // value must not be null, or this throws NullPointerException. Example: hashWith(1, 31,
        // "a") is (1 + 97) * 31 = 3038. Overflow wraps like any int arithmetic.
        return (hash + value.hashCode()) * factor;
    }

    /** Same as {@link #hashWith}. */
    public static int hashCombine(int hash, int factor, Object value) {
        return hashWith(hash, factor, value);
    }

    /** Same as {@link #hashWith}. */
    public static int mixHash(int hash, int factor, Object value) {
        return hashWith(hash, factor, value);
    }

    /** Same as {@link #hashWith}. */
    public static int hashStep(int hash, int factor, Object value) {
        return hashWith(hash, factor, value);
    }

    /** Same as {@link #hashWith}. */
    public static int combineHash(int hash, int factor, Object value) {
        return hashWith(hash, factor, value);
    }

    /** Appends the last field value and the closing text, then returns the built string. */
    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        // A null value is written as "null". Example: builder "Preset(id=", value 3 and suffix ")"
        // give "Preset(id=3)".
        return BuilderUtils.appendAndClose(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendValueAndClose(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String describe(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Same as {@link #appendValue}. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return appendValue(builder, value, suffix);
    }

    /** Starts a toString: prefix, first value and the next field's name, left open for more. */
    public static StringBuilder startToString(String prefix, String value, String next) {
        // Example: startToString("User(id=", "7", ", name=") gives "User(id=7, name=", ready for
        // appendValue to add the name and close it.
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(next);
        return builder;
    }

    /** Appends the text to the builder and returns the built string. */
    public static String append(String text, StringBuilder builder) {
        builder.append(text);
        // Returns the builder's whole text, not only the appended part. The builder itself stays
        // open for further appends.
        return builder.toString();
    }

    /** Same as {@link #append}. */
    public static String appendTo(String text, StringBuilder builder) {
        return append(text, builder);
    }

    /** Same as {@link #append}. */
    public static String concat(String text, StringBuilder builder) {
        return append(text, builder);
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** Fills the response's return code and label from the SDK return code. */
    public static void apply(ReturnCodeSDK returnCode, SdkCommonResponse response) {
        // Code and label come from the same ReturnCodeSDK, so the response never pairs one code
        // with another code's label.
        response.setSdkReturnCode(returnCode.getCode());
        response.setSdkReturnLabel(returnCode.getLabel());
    }

    /** Same as {@link #apply}. */
    public static void setResponseCode(ReturnCodeSDK returnCode, SdkCommonResponse response) {
        apply(returnCode, response);
    }

    /** Records the exception's message on the monitored call and ends it as failed. */
    public static void report(Exception exception, MonitorEvent event) {
        // Only the message is recorded; the exception's type and stack trace are not.
        BuilderUtils.logFailure(exception.getMessage(), event);
    }

    /** Same as {@link #report(Exception, MonitorEvent)}. */
    public static void reportException(Exception exception, MonitorEvent event) {
        report(exception, event);
    }

    /**
     * Closes a monitored SDK call: records the text followed by the response's return code, then
     * ends the event as succeeded or failed.
     */
    public static void report(SdkCommonResponse response, StringBuilder builder, String text, MonitorEvent event, boolean succeeded) {
        // Text first, then the code. Example: builder "checkPin", text " code=", return code 12
        // give "checkPin code=12".
        builder.append(text);
        builder.append(response.getSdkReturnCode());
        // The whole builder is recorded, so whatever the caller put in it before the text comes
        // first.
        end(builder.toString(), event, succeeded);
    }

    /**
     * Closes a monitored SDK call whose message already starts with the return code: appends the
     * text and the response's return label, records it, then ends the event.
     */
    public static void reportCode(String text, StringBuilder builder, SdkCommonResponse response, MonitorEvent event, boolean succeeded) {
        // Same order as report: text, then the label, appended after anything already in the
        // builder.
        builder.append(text);
        builder.append(response.getSdkReturnLabel());
        end(builder.toString(), event, succeeded);
    }

    private static void end(String message, MonitorEvent event, boolean succeeded) {
        // The message is added before the event ends, and the event is ended exactly once, as
        // either success or failure.
        event.appendMessage(message);
        if (succeeded) {
            event.success();
        } else {
            event.fail();
        }
    }
}
