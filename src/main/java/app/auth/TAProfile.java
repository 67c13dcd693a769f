/*
 * Serializable profile record whose constructor also resolves its raw status string into an
 * ActivationStatus constant. The scan takes the first enum constant whose getValue() equals
 * statusValue and throws NoSuchElementException when none matches, so an unknown status cannot
 * build an instance. The resolved status is left out of equals, hashCode and toString, which use
 * the six constructor arguments.
 */
package app.auth;

import java.io.Serializable;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class TAProfile implements Serializable {

    public final String seaId;
    public final String nbPendingTrs;
    public final String profileName;
    public final String statusValue;
    public final String deviceName;
    public final List sdkMetaContextList;
    public final ActivationStatus status;


    public TAProfile(String seaId, String nbPendingTrs, String profileName, String statusValue, String deviceName, List sdkMetaContextList) {
        this.seaId = seaId;
        this.nbPendingTrs = nbPendingTrs;
        this.profileName = profileName;
        this.statusValue = statusValue;
        this.deviceName = deviceName;
        this.sdkMetaContextList = sdkMetaContextList;

        // Resolve the status enum whose value matches the raw status value
        ActivationStatus match = null;
        final ActivationStatus[] statusValues = ActivationStatus.values();
        for (ActivationStatus status : statusValues) {
            // Intrinsics.areEqual compares null-safely, so a null statusValue matches only a
            // constant whose value is null.
            if (Intrinsics.areEqual(status.getValue(), this.statusValue)) {
                match = status;
                // Stops at the first match; if two constants share a value, the earlier one in
                // declaration order wins.
                break;
            }
        }
        if (match == null) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        // Assigned once, after a match is confirmed; status depends only on statusValue, so
        // omitting it from equals and hashCode keeps them consistent.
        this.status = match;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TAProfile)) return false;

        final TAProfile other = (TAProfile) o;
        if (!Intrinsics.areEqual(this.seaId, other.seaId)) return false;
        if (!Intrinsics.areEqual(this.nbPendingTrs, other.nbPendingTrs)) return false;
        if (!Intrinsics.areEqual(this.profileName, other.profileName)) return false;
        if (!Intrinsics.areEqual(this.statusValue, other.statusValue)) return false;
        if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) return false;
        if (!Intrinsics.areEqual(this.sdkMetaContextList, other.sdkMetaContextList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nests ErrorReporter.combineHash to fold in nbPendingTrs, profileName, statusValue and
        // deviceName in that order, starting from 31 * seaId hash.
        int hash = ErrorReporter.combineHash(ErrorReporter.combineHash(ErrorReporter.combineHash(ErrorReporter.combineHash(this.seaId.hashCode() * 31, 31, this.nbPendingTrs), 31, this.profileName), 31, this.statusValue), 31, this.deviceName);
        // sdkMetaContextList is dereferenced, so it must be non-null here.
        return this.sdkMetaContextList.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "TAProfile(seaId=" + this.seaId + ", nbPendingTrs=" + this.nbPendingTrs + ", profileName=" + this.profileName + ", statusValue=" + this.statusValue + ", deviceName=" + this.deviceName + ", sdkMetaContextList=" + this.sdkMetaContextList + ')';
    }
}
