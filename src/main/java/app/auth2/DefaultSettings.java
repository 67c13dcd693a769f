/*
 * Provides one shared Optional options value with no state of its own, so any DefaultSettings
 * instance counts as equal to any other.
 */
package app.auth2;

import com.google.android.gms.common.api.Api.ApiOptions.Optional;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

// default settings
public final class DefaultSettings implements Optional {
    public static final DefaultSettings instance = new DefaultSettings();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSettings)) {
            return false;
        }
        // Every Objects.equal call here compares null with null, so this line always returns true.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same hash, which matches equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

}
