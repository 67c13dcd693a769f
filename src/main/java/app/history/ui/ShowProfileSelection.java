/*
 * Asks the screen to show a profile picker over the given profiles, with the current profile id,
 * which may be null. The add-profile flag is fixed at true.
 */
package app.history.ui;

import app.auth.TAProfile;
import reporting.ErrorReporter;
import strings.BuilderUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProfileSelection extends HistoryEvent {
    public final String currentProfileId;
    public final TAProfile[] profiles;

    public ShowProfileSelection(TAProfile[] profiles, String currentProfileId) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
        this.currentProfileId = currentProfileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProfileSelection)) {
            return false;
        }
        ShowProfileSelection showProfileSelection = (ShowProfileSelection) obj;
        // The profiles arrays match only when they are the same array object, since equals on an
        // array is identity.
        if (Intrinsics.areEqual(this.profiles, showProfileSelection.profiles) && Intrinsics.areEqual(this.currentProfileId, showProfileSelection.currentProfileId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (Arrays.hashCode(profiles) * 31 + id hash) * 31 + 1231. Example: an empty
        // array (hash 1) and a null id give 31, then 961, then 2192.
        int profilesHash = Arrays.hashCode(this.profiles) * 31;
        String currentProfileId = this.currentProfileId;
        int combined = (profilesHash + (currentProfileId == null ? 0 : currentProfileId.hashCode())) * 31;
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final String toString() {
        // The text starts with ShowBottomSheetProfileSelection and always ends with the fixed
        // visibleButtonAddProfile=true.
        StringBuilder startToString = ErrorReporter.startToString("ShowBottomSheetProfileSelection(profiles=", Arrays.toString(this.profiles), ", currentProfileId=");
        return BuilderUtils.finishToString(startToString, this.currentProfileId, ", visibleButtonAddProfile=true)");
    }
}
