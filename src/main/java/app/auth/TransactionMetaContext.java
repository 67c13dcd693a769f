/*
 * Immutable key and value pair; the key must be non-null for hashing, and the value may be null.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TransactionMetaContext {

    public final String key;
    public final String value;

    public TransactionMetaContext(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransactionMetaContext)) return false;
        TransactionMetaContext that = (TransactionMetaContext) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        // Intrinsics.areEqual lets two null values match.
        return Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // key is dereferenced while value is null-checked; key "A" with a null value gives 65 * 31
        // + 0 = 2015.
        int h = this.key.hashCode() * 31;
        String str = this.value;
        return h + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Printed as TATransactionMetaContextEntity, not the class name.
        StringBuilder sb = new StringBuilder("TATransactionMetaContextEntity(key=");
        sb.append(this.key);
        sb.append(", value=");
        return BuilderUtils.appendValue(sb, this.value, ")");
    }
}
