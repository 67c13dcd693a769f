/*
 * Delivers the pending and past transaction lists to the screen, with two flags for whether
 * profile and bank names still need to be fetched. Equality and hashing use all four values. The
 * lists compare element by element through List.equals.
 */
package app.history.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPendingAndHistoryList extends HistoryEvent {
    public final boolean initRequireBankNameRetrieval;
    public final boolean initRequireProfileNameRetrieval;
    public final List secureAuthHistoryList;
    public final List secureAuthPendingList;

    public ShowPendingAndHistoryList(List secureAuthPendingList, ArrayList secureAuthHistoryList, boolean initRequireProfileNameRetrieval, boolean initRequireBankNameRetrieval) {
        // Only the pending list is checked for null; the history list is stored as given.
        Intrinsics.checkNotNullParameter(secureAuthPendingList, "secureAuthPendingList");
        this.secureAuthPendingList = secureAuthPendingList;
        this.secureAuthHistoryList = secureAuthHistoryList;
        this.initRequireProfileNameRetrieval = initRequireProfileNameRetrieval;
        this.initRequireBankNameRetrieval = initRequireBankNameRetrieval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPendingAndHistoryList)) {
            return false;
        }
        ShowPendingAndHistoryList showPendingAndHistoryList = (ShowPendingAndHistoryList) obj;
        if (Intrinsics.areEqual(this.secureAuthPendingList, showPendingAndHistoryList.secureAuthPendingList) && Intrinsics.areEqual(this.secureAuthHistoryList, showPendingAndHistoryList.secureAuthHistoryList) && this.initRequireProfileNameRetrieval == showPendingAndHistoryList.initRequireProfileNameRetrieval && this.initRequireBankNameRetrieval == showPendingAndHistoryList.initRequireBankNameRetrieval) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step folds in the next field as (previous + field hash) * 31, with no multiply
        // after the last flag. Example: two empty lists (List.hashCode 1) with flags true and
        // false give 31, then 992, then 68913, then 70150.
        int pendingHash = this.secureAuthPendingList.hashCode() * 31;
        int historyHash = (this.secureAuthHistoryList.hashCode() + pendingHash) * 31;
        int profileHash = (Boolean.hashCode(this.initRequireProfileNameRetrieval) + historyHash) * 31;
        return Boolean.hashCode(this.initRequireBankNameRetrieval) + profileHash;
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, so each element's toString appears in the text.
        return "ShowPendingAndHistoryList(secureAuthPendingList=" + this.secureAuthPendingList + ", secureAuthHistoryList=" + this.secureAuthHistoryList + ", initRequireProfileNameRetrieval=" + this.initRequireProfileNameRetrieval + ", initRequireBankNameRetrieval=" + this.initRequireBankNameRetrieval + ")";
    }
}
