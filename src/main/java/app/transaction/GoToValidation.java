/*
 * Event carrying what the validation step needs for one transaction: title, date, id, context,
 * context id, type, keyboard values and whether biometry is available. The constructor rejects
 * null for each string, so equality, hash and text use the fields without null checks. It behaves
 * as a value: two events whose eight fields match are equal.
 */
package app.transaction;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

public final class GoToValidation extends TransactionEvent {
    public final boolean isBioAvailable;
    public final String transactionTitle;
    public final String transactionDate;
    public final String transactionId;
    public final String transactionContext;
    public final String contextId;
    public final String transactionType;
    public final String keyboardValues;

    /**
     * Each checkNotNullParameter call throws and names the offending parameter. For example, a
     * null date fails on transactionDate. All checks run before any field is assigned.
     */
    public GoToValidation(String transactionTitle, String transactionDate, String transactionId, String transactionContext, String contextId, String transactionType, String keyboardValues, boolean isBioAvailable) {
        Intrinsics.checkNotNullParameter(transactionTitle, "transactionTitle");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionContext, "transactionContext");
        Intrinsics.checkNotNullParameter(contextId, "contextId");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(keyboardValues, "keyboardValues");
        this.transactionTitle = transactionTitle;
        this.transactionDate = transactionDate;
        this.transactionId = transactionId;
        this.transactionContext = transactionContext;
        this.contextId = contextId;
        this.transactionType = transactionType;
        this.keyboardValues = keyboardValues;
        this.isBioAvailable = isBioAvailable;
    }

    public final int hashCode() {
        // Seeds the chain with the title's hash times 31, then passes it to ErrorReporter.hashStep
        // with 31 and the date. The later strings are folded the same way in declaration order, so
        // reordering them changes the result.
        int c = ErrorReporter.hashStep(this.transactionTitle.hashCode() * 31, 31, this.transactionDate);
        // The flag's hash is added at the end rather than folded in. Boolean.hashCode gives 1231
        // for true and 1237 for false, so two events differing only in the flag hash 6 apart.
        return Boolean.hashCode(isBioAvailable)
                + ErrorReporter.hashStep(ErrorReporter.hashStep(ErrorReporter.hashStep(ErrorReporter.hashStep(ErrorReporter.hashStep(c, 31, this.transactionId), 31, this.transactionContext), 31, this.contextId), 31, this.transactionType), 31, this.keyboardValues);
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual tolerates nulls, although the constructor already rules them out.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToValidation)) {
            return false;
        }
        GoToValidation goToValidation = (GoToValidation) obj;
        if (!Intrinsics.areEqual(this.transactionTitle, goToValidation.transactionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, goToValidation.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, goToValidation.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionContext, goToValidation.transactionContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextId, goToValidation.contextId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, goToValidation.transactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardValues, goToValidation.keyboardValues)) {
            return false;
        }
        // The flag is compared last, with plain ==.
        return this.isBioAvailable == goToValidation.isBioAvailable;
    }

    /**
     * Prints all eight fields in declaration order, for example ending with isBioAvailable=true).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoToValidation(transactionTitle=");
        sb.append(this.transactionTitle);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", transactionContext=");
        sb.append(this.transactionContext);
        sb.append(", contextId=");
        sb.append(this.contextId);
        sb.append(", transactionType=");
        sb.append(this.transactionType);
        sb.append(", keyboardValues=");
        sb.append(this.keyboardValues);
        sb.append(", isBioAvailable=");
        sb.append(this.isBioAvailable);
        sb.append(")");
        return sb.toString();
    }
}
