/*
 * An immutable ValidationEvent carrying the transaction details needed to open validation, with
 * value-style equals, hashCode and toString covering all eleven fields. Four strings must be
 * non-null when the object is built, and the other five may be null. equals accepts null in any of
 * them through Intrinsics.areEqual.
 */
package app.transaction.nav;

import reporting.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class NavigateToValidation extends ValidationEvent {
    public final String transactionTitle;
    public final String keyboardValue;
    public final String redirectUrl;
    public final String contextId;
    public final String profileName;
    public final String transactionContext;
    public final String transactionType;
    public final String transactionId;
    public final String transactionDate;

    public final boolean bioAvailable;
    public final int iconId;

    /**
     * The parameter order differs from the field declaration order. transactionId,
     * transactionDate, transactionType and keyboardValue must be non-null or the check throws,
     * while profileName, transactionContext, contextId, transactionTitle and redirectUrl may be
     * null.
     */
    public NavigateToValidation(String transactionId, String profileName, String transactionContext, String contextId, String transactionDate, String transactionTitle, String transactionType, String keyboardValue, boolean bioAvailable, int iconId, String redirectUrl) {
        super();
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(keyboardValue, "keyboardValue");
        this.transactionId = transactionId;
        this.profileName = profileName;
        this.transactionContext = transactionContext;
        this.contextId = contextId;
        this.transactionDate = transactionDate;
        this.transactionTitle = transactionTitle;
        this.transactionType = transactionType;
        this.keyboardValue = keyboardValue;
        this.bioAvailable = bioAvailable;
        this.iconId = iconId;
        this.redirectUrl = redirectUrl;
    }

    /**
     * Compares the fields in constructor order and stops at the first difference; the strings use
     * null-safe areEqual, and the boolean and the int use ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToValidation)) {
            return false;
        }
        NavigateToValidation other = (NavigateToValidation) obj;
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, other.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionContext, other.transactionContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextId, other.contextId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, other.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionTitle, other.transactionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, other.transactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardValue, other.keyboardValue)) {
            return false;
        }
        if (this.bioAvailable != other.bioAvailable) {
            return false;
        }
        if (this.iconId != other.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, other.redirectUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31. For example, with a
        // transactionId hash of 2 and a null profileName, the start is 2*31 = 62, plus 0 for
        // profileName, times 31 = 1922, and that value enters the first mixHash step.
        int hashCode = this.transactionId.hashCode() * 31;
        String str = this.profileName;
        // The mixHash result is then added to 1231 for true or 1237 for false, multiplied by 31,
        // added to iconId, multiplied by 31 again, and added to redirectUrl's hash, or to 0 when
        // redirectUrl is null.
        return (this.redirectUrl == null ? 0 : this.redirectUrl.hashCode()) + ((Integer.hashCode(this.iconId) + ((Boolean.hashCode(this.bioAvailable) + ErrorReporter.mixHash(ErrorReporter.mixHash(ErrorReporter.mixHash(ErrorReporter.mixHash(ErrorReporter.mixHash(ErrorReporter.mixHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.transactionContext), 31, this.contextId), 31, this.transactionDate), 31, this.transactionTitle), 31, this.transactionType), 31, this.keyboardValue)) * 31)) * 31);
    }

    /**
     * Each label matches its field name, except that bioAvailable prints as isBioAvailable.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateToValidation(transactionId=");
        sb.append(this.transactionId);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", transactionContext=");
        sb.append(this.transactionContext);
        sb.append(", contextId=");
        sb.append(this.contextId);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionTitle=");
        sb.append(this.transactionTitle);
        sb.append(", transactionType=");
        sb.append(this.transactionType);
        sb.append(", keyboardValue=");
        sb.append(this.keyboardValue);
        sb.append(", isBioAvailable=");
        sb.append(this.bioAvailable);
        sb.append(", iconId=");
        sb.append(this.iconId);
        sb.append(", redirectUrl=");
        return BuilderUtils.appendAndClose(sb, this.redirectUrl, ")");
    }
}
