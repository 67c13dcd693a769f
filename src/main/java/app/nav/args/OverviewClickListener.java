/*
 * Click handler for two overview rows, chosen by clickType: 0 opens the terms web view with the
 * configured terms, and any other value starts onboarding. For onboarding it maps the
 * configuration flags to a DialogState and that state to a destination. Navigation uses the
 * controller found from the view captured at construction, not the clicked view.
 */
package app.nav.args;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import android.view.View;

import app.dialogs.DialogState;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration;
import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OverviewClickListener implements View.OnClickListener {

    public final int clickType;
    public final UserProfileOverviewFragment fragment;
    public final View view;

    public OverviewClickListener(UserProfileOverviewFragment fragment, View view, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        NavDirections action;
        switch (clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.view, "$view");
                TermsAndConditionsConfiguration termsAndConditionsConfiguration = fragment.getConfigurationParameters().getTermsAndConditionsConfiguration();
                // Throws if the configuration returns no terms configuration, so no navigation
                // happens then.
                Intrinsics.checkNotNullParameter(termsAndConditionsConfiguration, "termsAndConditionsConfiguration");
                TermsWebViewAction action2 = new TermsWebViewAction(termsAndConditionsConfiguration);
                Navigation.findNavController(this.view).navigate(action2);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.view, "$view");
                ConfigurationParameters configurationParameters = fragment.getConfigurationParameters();
                DialogState secondary;
                // OTP-only is checked before QR-only: OTP-only with multi-market gives PRIMARY,
                // OTP-only alone TERTIARY, QR-only QUATERNARY, and neither flag SECONDARY.
                if (configurationParameters.isOtpOnly())
                    secondary = configurationParameters.isMultiMarket() ? DialogState.PRIMARY : DialogState.TERTIARY;
                else if (configurationParameters.isQrCodeOnly())
                    secondary = DialogState.QUATERNARY;
                else
                    secondary = DialogState.SECONDARY;

                // PRIMARY opens onboarding, SECONDARY the QR-code import, TERTIARY credential
                // login with the string "null" as its keyboard argument, QUATERNARY the QR-code
                // bottom sheet.
                if (secondary.equals(DialogState.PRIMARY))
                    action = new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_onboarding_fragment);
                else if (secondary.equals(DialogState.SECONDARY))
                    action = new ActionOnlyNavDirections(R.id.action_user_overview_profile_to_onboarding_qrcode_import);
                else if (secondary.equals(DialogState.TERTIARY))
                    action = new NavigateToLoginAction("null");
                else {
                    // The branches above always assign one of the four states, so this throw is
                    // not reached through the current mapping.
                    if (!secondary.equals(DialogState.QUATERNARY))
                        throw new NoWhenBranchMatchedException();
                    action = new ActionOnlyNavDirections(R.id.action_user_profile_overview_to_onboarding_qrcode_bottom_sheet);
                }
                Navigation.findNavController(this.view).navigate(action);
                break;
        }
    }
}
