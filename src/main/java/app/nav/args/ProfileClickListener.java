/*
 * Click handler for the profile overview rows; each instance has its clickType fixed at
 * construction. A click either shows a dialog in the fragment's child fragment manager under a
 * fixed tag, or navigates through the fragment's nav controller along an action that has no
 * arguments.
 */
package app.nav.args;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import android.app.Dialog;
import android.view.View;

import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment;

import deleteprofile.DeleteProfileBottomSheet;
import app.devicename.DeviceNameDialogFragment;
import app.ui.profile.EditProfileNameDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Selects the row: 0 name, 1 consents, 2 payment, 3 device name, 5 profile selection, 6 PIN
     * change, 7 biometry settings; anything else deletes the profile.
     */
    public final int clickType;
    /**
     * Host fragment: its child fragment manager holds the dialogs and its nav controller performs
     * the navigation.
     */
    public final UserProfileOverviewFragment fragment;

    public ProfileClickListener(UserProfileOverviewFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog;
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog = new EditProfileNameDialog();
                // Both the fragment and, if it already exists, its Dialog are made non-cancelable;
                // getDialog is null before show, so the fragment flag is what takes effect.
                dialog.setCancelable(false);
                Dialog dialogX = dialog.getDialog();
                if (dialogX != null)
                    dialogX.setCancelable(false);
                // The tag is the key for the dialog in the child fragment manager, so
                // findFragmentByTag with this string finds it while it is shown.
                dialog.show(fragment.getChildFragmentManager(), "UpdateProfileNameDialogFragment");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_user_profile_consents_overview_fragment));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_user_profile_payment_fragment));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog = new DeviceNameDialogFragment();
                dialog.setCancelable(false);
                Dialog dialogX2 = dialog.getDialog();
                if (dialogX2 != null)
                    dialogX2.setCancelable(false);
                // Shown under its own tag, distinct from the name dialog's tag.
                dialog.show(fragment.getChildFragmentManager(), "UpdateDeviceNameDialogFragment");
                break;
            // Switching profile, changing the PIN and the biometry settings are screens of their own.
            case 5:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_profile_selection));
                break;
            case 6:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_change_pin));
                break;
            case 7:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_biometry_settings));
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The bottom sheet keeps its default cancelability, unlike the two dialogs above.
                new DeleteProfileBottomSheet().show(fragment.getChildFragmentManager(), "DeleteProfileBottomSheet");
                break;
        }
    }
}
