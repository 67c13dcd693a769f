/*
 * A ValidationEvent carrying an optional redirect URL, with value equality over that single field.
 */
package app.transaction.nav;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TransactionRefusedSuccessfully extends ValidationEvent {
    public final String redirectUrl;

    /**
     * There is no null check, so redirectUrl may be null.
     */
    public TransactionRefusedSuccessfully(String str) {
        this.redirectUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionRefusedSuccessfully)) {
            return false;
        }
        // areEqual treats two null URLs as equal, and a null compared with a non-null URL as
        // unequal.
        if (!Intrinsics.areEqual(this.redirectUrl, ((TransactionRefusedSuccessfully) obj).redirectUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.redirectUrl;
        // A null URL hashes to 0, which keeps two events that both have a null URL consistent with
        // equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return BuilderUtils.appendAndClose(new StringBuilder("TransactionRefusedSuccessfully(redirectUrl="), this.redirectUrl, ")");
    }
}
