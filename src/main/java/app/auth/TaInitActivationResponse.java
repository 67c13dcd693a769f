package app.auth;

import kotlin.jvm.internal.Intrinsics;
import results.AuthResult;

/**
 * Wraps one AuthResult; the constructor only accepts an InitActivationOK, but the field is typed
 * as the base class.
 */
public final class TaInitActivationResponse {
    public final AuthResult result;

    public TaInitActivationResponse(InitActivationOK result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaInitActivationResponse)) {
            return false;
        }
        TaInitActivationResponse taInitActivationResponse = (TaInitActivationResponse) other;
        return Intrinsics.areEqual(this.result, taInitActivationResponse.result);
    }

    public int hashCode() {
        // Throws if result is null, since the constructor does not check it.
        return this.result.hashCode();
    }

    public String toString() {
        return "TAInitActivationResponse(result=" + this.result + ")";
    }
}
