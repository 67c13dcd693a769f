/*
 * Carries what is needed to open the validation step for one transaction, as an immutable value
 * compared field by field. The constructor rejects a null date, id or keyboardValues, while title,
 * context, contextId, type and redirectUrl may be null. equals, hashCode and toString each cover
 * all ten fields in declaration order.
 */
package app.history.ui;

import reporting.ErrorReporter;
import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class GoToValidation extends HistoryEvent {
    public final String contextId;
    public final int iconId;
    public final boolean isBioAvailable;
    public final String keyboardValues;
    public final String redirectUrl;
    public final String transactionContext;
    public final String transactionDate;
    public final String transactionId;
    public final String transactionTitle;
    public final String transactionType;

    public GoToValidation(String transactionTitle, String transactionDate, String transactionId, String transactionContext, String contextId, String transactionType, String keyboardValues, boolean isBioAvailable, int iconId, String redirectUrl) {
        // Intrinsics.checkNotNullParameter throws when its argument is null and names the
        // parameter, so an instance never holds a null date, id or keyboardValues.
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(keyboardValues, "keyboardValues");
        this.transactionTitle = transactionTitle;
        this.transactionDate = transactionDate;
        this.transactionId = transactionId;
        this.transactionContext = transactionContext;
        this.contextId = contextId;
        this.transactionType = transactionType;
        this.keyboardValues = keyboardValues;
        this.isBioAvailable = isBioAvailable;
        this.iconId = iconId;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToValidation)) {
            return false;
        }
        GoToValidation goToValidation = (GoToValidation) obj;
        // Strings compare with the null-safe Intrinsics.areEqual, and the boolean and int compare
        // with ==. The first mismatch ends the check, so reordering the terms changes only speed,
        // not the result.
        if (Intrinsics.areEqual(this.transactionTitle, goToValidation.transactionTitle) && Intrinsics.areEqual(this.transactionDate, goToValidation.transactionDate) && Intrinsics.areEqual(this.transactionId, goToValidation.transactionId) && Intrinsics.areEqual(this.transactionContext, goToValidation.transactionContext) && Intrinsics.areEqual(this.contextId, goToValidation.contextId) && Intrinsics.areEqual(this.transactionType, goToValidation.transactionType) && Intrinsics.areEqual(this.keyboardValues, goToValidation.keyboardValues) && this.isBioAvailable == goToValidation.isBioAvailable && this.iconId == goToValidation.iconId && Intrinsics.areEqual(this.redirectUrl, goToValidation.redirectUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Title goes first and is multiplied by 31; a null title, which the constructor
        // accepts, contributes 0.
        int combined = ErrorReporter.hashCombine(ErrorReporter.hashCombine(ErrorReporter.hashCombine(ErrorReporter.hashCombine(ErrorReporter.hashCombine(ErrorReporter.hashCombine(Objects.hashCode(this.transactionTitle) * 31, 31, this.transactionDate), 31, this.transactionId), 31, this.transactionContext), 31, this.contextId), 31, this.transactionType), 31, this.keyboardValues);
        // After the seven strings are combined, each further field is folded in as (field hash +
        // previous) * 31. Boolean.hashCode gives 1231 for true and 1237 for false.
        int bioHash = (Boolean.hashCode(this.isBioAvailable) + combined) * 31;
        // Integer.hashCode returns iconId itself. Example: with combined = C, isBioAvailable true
        // and iconId 5, bioHash is (1231 + C) * 31 and iconHash is (5 + bioHash) * 31; the
        // redirect hash is then added with no final multiply.
        int iconHash = (Integer.hashCode(this.iconId) + bioHash) * 31;
        String redirectUrl = this.redirectUrl;
        // A null redirectUrl adds 0, so it hashes safely.
        return iconHash + (redirectUrl == null ? 0 : redirectUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Produces GoToValidation(transactionTitle=..., ..., redirectUrl=...) with fields in
        // declaration order, and StringBuilder.append writes a null field as the text null.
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
        sb.append(", iconId=");
        sb.append(this.iconId);
        sb.append(", redirectUrl=");
        return BuilderUtils.finishToString(sb, this.redirectUrl, ")");
    }
}
