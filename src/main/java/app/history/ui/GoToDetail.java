/*
 * Carries a request to open one transaction's detail view, as a value object. The three strings it
 * is built with decide equality, hash and text form, so two events with the same title, date and
 * context compare equal and hash alike.
 */
package app.history.ui;

import reporting.ErrorReporter;
import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class GoToDetail extends HistoryEvent {
    public final String transactionContext;
    public final String transactionDate;
    public final String transactionTitle;

    /**
     * No null checks are made here; a null title or context hashes as 0.
     */
    public GoToDetail(String transactionTitle, String transactionDate, String transactionContext) {
        this.transactionTitle = transactionTitle;
        this.transactionDate = transactionDate;
        this.transactionContext = transactionContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToDetail)) {
            return false;
        }
        GoToDetail goToDetail = (GoToDetail) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any of the
        // three fields may be null here.
        return Intrinsics.areEqual(this.transactionTitle, goToDetail.transactionTitle) && Intrinsics.areEqual(this.transactionDate, goToDetail.transactionDate) && Intrinsics.areEqual(this.transactionContext, goToDetail.transactionContext);
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 goes with the date to ErrorReporter.hashCombine, and the
        // context's hash is then added with no further multiply.
        int combined = ErrorReporter.hashCombine(Objects.hashCode(this.transactionTitle) * 31, 31, this.transactionDate);
        return Objects.hashCode(this.transactionContext) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoToDetail(transactionTitle=");
        sb.append(this.transactionTitle);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionContext=");
        return BuilderUtils.finishToString(sb, this.transactionContext, ")");
    }
}
