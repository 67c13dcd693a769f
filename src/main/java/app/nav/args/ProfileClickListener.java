package app.nav.args;

import H0.r_2;

import android.app.Dialog;
import android.view.View;

import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment;

import deleteprofile.DeleteProfileBottomSheet;
import app.devicename.DeviceNameDialogFragment;
import app.ui.profile.EditProfileNameDialog;

import j2.i5_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {

    /**
     * Selects the row: 0 name, 1 consents, 2 payment, 3 device name, anything else deletes the
     * profile.
     */
    public final int clickType;
    public final UserProfileOverviewFragment fragment;

    public ProfileClickListener(UserProfileOverviewFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        r_2 dialog;
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog = new EditProfileNameDialog();
                // Both edit dialogs are made non-cancelable, so the user must close them through
                // the dialog itself.
                dialog.T0 = false;
                Dialog dialogX = dialog.Y0;
                // The dialog may not exist yet; the flag set above covers that case when it is
                // built.
                if (dialogX != null)
                    dialogX.setCancelable(false);
                // The tag names one dialog instance in the fragment manager; changing it breaks
                // lookups by that tag.
                dialog.h0(fragment.r(), "UpdateProfileNameDialogFragment");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                i5_2.a(fragment).p(new N0.a_2(R.id.action_user_profile_overview_to_user_profile_consents_overview_fragment));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                i5_2.a(fragment).p(new N0.a_2(R.id.action_user_profile_overview_to_user_profile_payment_fragment));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog = new DeviceNameDialogFragment();
                dialog.T0 = false;
                Dialog dialogX2 = dialog.Y0;
                if (dialogX2 != null)
                    dialogX2.setCancelable(false);
                dialog.h0(fragment.r(), "UpdateDeviceNameDialogFragment");
                break;
            // Every unknown click type falls through to profile deletion.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new DeleteProfileBottomSheet().h0(fragment.r(), "DeleteProfileBottomSheet");
                break;
        }
    }
}
