/*
 * A ValidationEvent carrying a transaction, its SDK context wrapper, an optional profile name and
 * a biometrics flag, with value equality over all four.
 */
package app.transaction.nav;

import kotlin.jvm.internal.Intrinsics;
import app.auth.SdkContextWrapperEntity;
import app.auth.TransactionEntity;

public final class UpdateView extends ValidationEvent {
    public final TransactionEntity transaction;
    public final String profileName;
    public final SdkContextWrapperEntity contextWrapper;
    public final boolean isBioEnabled;

    /**
     * transaction and contextWrapper must be non-null or the check throws; profileName may be
     * null, and the boolean z becomes isBioEnabled.
     */
    public UpdateView(TransactionEntity transactionEntity, String profileName, SdkContextWrapperEntity contextWrapperEntity, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(transactionEntity, "transaction");
        Intrinsics.checkNotNullParameter(contextWrapperEntity, "contextWrapper");
        this.transaction = transactionEntity;
        this.profileName = profileName;
        this.contextWrapper = contextWrapperEntity;
        this.isBioEnabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateView)) {
            return false;
        }
        // Compares in declaration order and stops at the first mismatch; areEqual makes the
        // nullable profileName safe to compare.
        if (!Intrinsics.areEqual(this.transaction, ((UpdateView) obj).transaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileName, ((UpdateView) obj).profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextWrapper, ((UpdateView) obj).contextWrapper)) {
            return false;
        }
        return this.isBioEnabled == ((UpdateView) obj).isBioEnabled;
    }

    public final int hashCode() {
        // Example: a transaction hash of 1, a null profileName, a contextWrapper hash of 5 and
        // isBioEnabled true give ((31 + 0) * 31 + 5) * 31 + 1231 = 31177.
        int hashCode = this.transaction.hashCode() * 31;
        String str = this.profileName;
        return Boolean.hashCode(this.isBioEnabled) + ((this.contextWrapper.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateView(transaction=");
        sb.append(this.transaction);
        sb.append(", profileName=");
        sb.append(this.profileName);
        sb.append(", contextWrapper=");
        sb.append(this.contextWrapper);
        sb.append(", isBioEnabled=");
        sb.append(this.isBioEnabled);
        sb.append(")");
        return sb.toString();
    }
}
