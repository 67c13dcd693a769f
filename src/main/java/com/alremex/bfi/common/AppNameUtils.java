package com.alremex.bfi.common;

/**
 * Rules for the application name that identifies the app to the server.
 */
public final class AppNameUtils {

    /**
     * The limit counts UTF-16 chars, not code points.
     */
    private static final int MAX_LENGTH = 64;

    private AppNameUtils() {
    }

    /** Letters, digits, '.', '_' and '-', at most 64 characters. */
    public static boolean isValidAppName(String appName) {
        // Null and empty are invalid. A 64-char name passes and a 65-char name fails.
        if (appName == null || appName.isEmpty() || appName.length() > MAX_LENGTH) {
            return false;
        }
        for (int i = 0; i < appName.length(); i++) {
            char c = appName.charAt(i);
            // Checked one char at a time, so a surrogate pair fails. Character.isLetterOrDigit
            // also accepts non-ASCII letters such as 'é'.
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '_' && c != '-') {
                return false;
            }
        }
        return true;
    }
}
