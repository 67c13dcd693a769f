/*
 * AuthResult carrying a code, a label and a list of triggered detectors, passing true to its
 * superclass. Equality covers all three fields, while hashing treats only the list as optional.
 */
package app.auth;

import java.util.List;
import results.AuthResult;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAIntegrityError extends AuthResult {

    public final String code;
    public final String label;
    /**
     * Raw List with no element type; it may be null, which equals, hashCode and toString all
     * accept.
     */
    public final List sdkTriggeredDetectorList;


    public TAIntegrityError(String code, String label, List sdkTriggeredDetectorList) {
        super(true);
        this.code = code;
        this.label = label;
        this.sdkTriggeredDetectorList = sdkTriggeredDetectorList;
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
        if (!(o instanceof TAIntegrityError)) return false;

        final TAIntegrityError other = (TAIntegrityError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.label, other.label)) return false;
        if (!Intrinsics.areEqual(this.sdkTriggeredDetectorList, other.sdkTriggeredDetectorList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 * code hash and folds in label through ErrorReporter.combineHash; code is
        // dereferenced directly, so it must be non-null.
        int hash = ErrorReporter.combineHash(this.code.hashCode() * 31, 31, this.label);
        List detectors = this.sdkTriggeredDetectorList;
        // A null detector list contributes 0 instead of throwing.
        return hash + (detectors == null ? 0 : detectors.hashCode());
    }

    @Override
    public String toString() {
        return "TAIntegrityError(code=" + this.code + ", label=" + this.label + ", sdkTriggeredDetectorList=" + this.sdkTriggeredDetectorList + ')';
    }
}
