/*
 * Tests whether a string is a run of characters that each differ by exactly one from the next, in
 * one of two directions. Empty and one-character strings pass both tests.
 */
package app.response.mapping;

import kotlin.jvm.internal.Intrinsics;

public abstract class DigitSequences {
    public static boolean isAscendingDigits(String digits) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        int length = digits.length();
        for (int i = 1; i < length; i++) {
            // Passes only when each char is one above the char after it. For "321", '3' equals
            // '2'+1 and '2' equals '1'+1, so it returns true; "123" fails at the first pair.
            if (digits.charAt(i - 1) != (char) (digits.charAt(i) + 1)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDescendingDigits(String digits) {
        Intrinsics.checkNotNullParameter(digits, "digits");
        int length = digits.length();
        for (int i = 1; i < length; i++) {
            // Each char must be one below the char after it, so "123" passes and "321" fails at
            // once.
            if (digits.charAt(i - 1) != (char) (digits.charAt(i) - 1)) {
                return false;
            }
        }
        return true;
    }
}
