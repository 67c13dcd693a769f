/*
 * AuthResult pairing a code and label with a CompleteProfileInformation, built with the
 * no-argument superclass constructor. All three fields take part in equals, hashCode and toString.
 */
package app.auth;

import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAProfileInfo extends AuthResult {

    public final String code;
    public final String label;
    /**
     * Its own equals and hashCode decide how two TAProfileInfo values compare.
     */
    public final CompleteProfileInformation completeProfileInformation;


    public TAProfileInfo(String code, String label, CompleteProfileInformation completeProfileInformation) {
        this.code = code;
        this.label = label;
        this.completeProfileInformation = completeProfileInformation;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAProfileInfo)) return false;

        final TAProfileInfo other = (TAProfileInfo) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.completeProfileInformation, other.completeProfileInformation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds label into 31 * code hash with ErrorReporter.combineHash, then adds the profile
        // information's hash.
        int hash = ErrorReporter.combineHash(this.code.hashCode() * 31, 31, this.label);
        // Dereferences completeProfileInformation, so it must be non-null, as must code.
        return this.completeProfileInformation.hashCode() + hash;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null" instead of failing.
        return "TAProfileInfo(code=" + this.code + ", label=" + this.label + ", completeProfileInformation=" + this.completeProfileInformation + ')';
    }
}
