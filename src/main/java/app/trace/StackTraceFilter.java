/*
 * Maps one stack trace array to another, and each implementation chooses which frames remain.
 */
package app.trace;

public interface StackTraceFilter {

    StackTraceElement[] filter(StackTraceElement[] trace);

}
