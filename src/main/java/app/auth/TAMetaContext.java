/*
 * Serializable pair of key and value strings, compared, hashed and printed by both fields.
 */
package app.auth;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderUtils;

public final class TAMetaContext implements Serializable {

    public final String key;
    public final String value;


    public TAMetaContext(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAMetaContext)) return false;

        final TAMetaContext other = (TAMetaContext) o;
        // Key and value must both match; the same key with a different value is unequal.
        if (!Intrinsics.areEqual(this.key, other.key)) return false;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * key hash + value hash, e.g. key "A" and value "B" give 2081; both must
        // be non-null, whereas equals accepts nulls.
        int hash = this.key.hashCode() * 31;
        return this.value.hashCode() + hash;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TAMetaContext(key=").append(this.key).append(", value=");
        return BuilderUtils.appendAndClose(sb, this.value, ")");
    }
}
