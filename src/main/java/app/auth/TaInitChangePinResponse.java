/*
 * Holds one AuthResult; the constructor accepts only a TaInitChangePinOk, though the field is
 * typed as the base class.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

public final class TaInitChangePinResponse {
    public final AuthResult result;

    public TaInitChangePinResponse(TaInitChangePinOk result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaInitChangePinResponse)) {
            return false;
        }
        TaInitChangePinResponse taInitChangePinResponse = (TaInitChangePinResponse) other;
        // Equality comes entirely from the wrapped result.
        return Intrinsics.areEqual(this.result, taInitChangePinResponse.result);
    }

    public int hashCode() {
        // Requires a non-null result, or this throws.
        return this.result.hashCode();
    }

    public String toString() {
        return "TAInitChangePinResponse(result=" + this.result + ")";
    }
}
