/*
 * Asks the screen to show a new profile name, as a value compared by the name alone using the
 * null-safe Intrinsics.areEqual.
 */
package app.history.ui;

import strings.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileName extends HistoryEvent {
    public final String profileName;

    public UpdateProfileName(String profileName) {
        this.profileName = profileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.profileName, ((UpdateProfileName) obj).profileName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, so events with equal names hash alike; the text form is
        // UpdateProfileName(profileName=...).
        return this.profileName.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.finishToString(new StringBuilder("UpdateProfileName(profileName="), this.profileName, ")");
    }
}
