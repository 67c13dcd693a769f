/*
 * Asks the screen to show a bank picker with the given banks and the current one marked. The
 * picker's add-profile button flag is fixed at true, which shows in hashCode and toString.
 */
package app.history.ui;

import app.auth.ProfilesForAppName;
import reporting.ErrorReporter;
import strings.BuilderUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBankSelection extends HistoryEvent {
    public final ProfilesForAppName[] banks;
    public final String currentBank;

    public ShowBankSelection(ProfilesForAppName[] banks, String currentBank) {
        this.banks = banks;
        this.currentBank = currentBank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBankSelection)) {
            return false;
        }
        ShowBankSelection showBankSelection = (ShowBankSelection) obj;
        // Intrinsics.areEqual on two arrays falls back to Object.equals, so banks match only when
        // both events hold the same array object.
        if (Intrinsics.areEqual(this.banks, showBankSelection.banks) && Intrinsics.areEqual(this.currentBank, showBankSelection.currentBank)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combined = ErrorReporter.hashCombine(Arrays.hashCode(this.banks) * 31, 31, this.currentBank);
        // Boolean.hashCode(true) is 1231 and is added for the fixed flag; Arrays.hashCode gives 0
        // for a null banks array.
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder startToString = ErrorReporter.startToString("ShowBottomSheetBankSelection(banks=", Arrays.toString(this.banks), ", currentBank=");
        return BuilderUtils.finishToString(startToString, this.currentBank, ", visibleButtonAddProfile=true)");
    }
}
