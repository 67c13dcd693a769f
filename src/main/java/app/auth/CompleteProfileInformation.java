/*
 * Immutable bundle of three profile strings plus a TerminalInformation2, all of which may be null.
 * Fields are compared one by one with Intrinsics.areEqual, which treats two nulls as equal, and
 * are hashed with a chain that multiplies by 31 at each step.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileInformation {

    public final String seaId;
    public final String profileName;
    public final String terminalName;
    public final TerminalInformation2 terminalInformation;

    public CompleteProfileInformation(String seaId, String profileName, String terminalName,
                                      TerminalInformation2 terminalInformation) {
        this.seaId = seaId;
        this.profileName = profileName;
        this.terminalName = terminalName;
        this.terminalInformation = terminalInformation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompleteProfileInformation)) return false;
        CompleteProfileInformation that = (CompleteProfileInformation) other;
        if (!Intrinsics.areEqual(this.seaId, that.seaId)) return false;
        if (!Intrinsics.areEqual(this.profileName, that.profileName)) return false;
        if (!Intrinsics.areEqual(this.terminalName, that.terminalName)) return false;
        return Intrinsics.areEqual(this.terminalInformation, that.terminalInformation);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0; with only seaId "A" set, 65 * 31 = 2015, then 2015 * 31 =
        // 62465, then 62465 * 31 = 1936415 is returned.
        int h = (this.seaId == null ? 0 : this.seaId.hashCode()) * 31;
        int hName = h + (this.profileName == null ? 0 : this.profileName.hashCode());
        int hTerm = hName * 31 + (this.terminalName == null ? 0 : this.terminalName.hashCode());
        // terminalInformation comes last and is not multiplied, so its own hash is added directly
        // to the chain.
        return (this.terminalInformation != null ? this.terminalInformation.hashCode() : 0) + hTerm * 31;
    }

    @Override
    public final String toString() {
        // terminalInformation is printed through its own toString, nesting its whole field list;
        // null fields print as null.
        return "CompleteProfileInformation(seaId=" + this.seaId +
               ", profileName=" + this.profileName +
               ", terminalName=" + this.terminalName +
               ", terminalInformation=" + this.terminalInformation + ")";
    }
}
