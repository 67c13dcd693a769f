/*
 * Turns each state or event that a screen's view model posts into a change on that screen. It is a
 * plain function object, `(Any) -> Unit`, so it can be handed to an observer. `invoke` uses `kind`
 * to pick one handler and casts the stored fragment to that screen's type. Each handler matches
 * the value against enum constants and event types. Depending on the match it edits the fragment's
 * binding, shows or hides progress, opens a dialog, or navigates through the NavController that
 * owns `view`. Values that no branch matches are ignored.
 */
package base

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import biometry.ActivateBiometryDirectionAction
import com.talnora.ta.whitelabel.v2.R
import app.onboarding.BankSelectionAction
import app.onboarding.GoToCredentials
import app.onboarding.ShowErrorEvent
import app.onboarding.ShowTAErrorEvent
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank.OnboardingBankSelectionFragment
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.biometry.OnboardingActivateBiometryFragment
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.OnboardingCredentialQRCodeFragment
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialogs.ErrorDialogs
import app.presentation.base.BaseFragment
import app.nav.args.ObjectState
import app.nav.args.ShowError as ProfileShowError
import app.nav.args.UpdateView
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment
import app.onboarding.credential.AuthErrorEvent
import app.onboarding.credential.CredentialEvent
import app.onboarding.credential.ExceptionEvent
import app.onboarding.credential.OnboardingAction
import app.onboarding.credential.ShowKeyboard
import login.BiometryEvent
import login.LoginError
import login.LoginTAError
import onboarding.CancelOnErrorHandler
import onboarding.Destination
import onboarding.GoToPinConfiguration
import onboarding.LoginAction
import onboarding.ShowError
import onboarding.ShowLoadingCoroutine
import onboarding.ShowTAError
import onboarding.ToggleLoginButton
import onboarding.launchCoroutine
import results.AuthResult

/**
 * Applies what a screen's view model posted to that screen; kind picks the screen: 4 the bank
 * choice, 5 the biometry offer, 6 the identifier and one-time code form, 7 the QR code path, 23 the
 * profile overview.
 */
class StateObserver(
    private val fragment: Any,
    private val kind: Int,
    private val view: View,
) : (Any) -> Unit {

    /**
     * The cast in each branch throws ClassCastException when the fragment is not the type that
     * `kind` names. Any kind outside the five listed ignores every state, so for kind 8 nothing
     * happens at all.
     */
    override fun invoke(state: Any) {
        when (kind) {
            4 -> onBankSelectionEvent(fragment as OnboardingBankSelectionFragment, state)
            5 -> onBiometryState(fragment as OnboardingActivateBiometryFragment, state)
            6 -> onLoginAction(fragment as OnboardingCredentialLoginFragment, state)
            7 -> onQrCodeEvent(fragment as OnboardingCredentialQRCodeFragment, state)
            23 -> onProfileOverviewAction(fragment as UserProfileOverviewFragment, state)
            else -> Unit
        }
    }

    /**
     * On NEXT only the helper text changes and nothing navigates. GoToCredentials carries its
     * keyboard into the login screen's arguments under "keyboard". A ShowErrorEvent always shows
     * the same fixed message, whatever the event holds.
     */
    private fun onBankSelectionEvent(fragment: OnboardingBankSelectionFragment, event: Any) {
        val binding = fragment.binding
        when (event) {
            // The help link explains where the bank's code comes from.
            BankSelectionAction.NEXT -> binding.inputLayout.helperText = fragment.getString(R.string.onboarding_bank_help)
            // findNavController throws IllegalStateException when `view` has no NavController
            // above it, so the observer must be built with a view inside a navigation host.
            BankSelectionAction.PREVIOUS -> Navigation.findNavController(view).popBackStack()
            is GoToCredentials -> Navigation.findNavController(view).navigate(
                Destination(R.id.action_onboarding_bank_selection_to_onboarding_credential_login, bundleOf("keyboard" to event.keyboard)),
            )
            is ShowTAErrorEvent -> showTaError(fragment, event.taError)
            is ShowErrorEvent -> binding.inputLayout.error = fragment.getString(R.string.onboarding_bank_unknown)
            else -> Unit
        }
    }

    /**
     * Progress is hidden before every navigation and before every error dialog, except on
     * enterManually. That way the indicator started on `loading` is cleared by each outcome except
     * that one.
     */
    private fun onQrCodeEvent(fragment: OnboardingCredentialQRCodeFragment, event: Any) {
        when (event) {
            CredentialEvent.loading -> fragment.showProgress()
            CredentialEvent.idle, CredentialEvent.noQrCode -> fragment.hideProgress()
            is ShowKeyboard -> {
                fragment.hideProgress()
                // The PIN screen receives the same two keys here as from the login screen's
                // GoToPinConfiguration branch. The keyboard travels under "positionCVD" and the
                // boolean under "profileAlreadyExists".
                Navigation.findNavController(view).navigate(
                    Destination(
                        R.id.action_onboarding_qrcode_to_create_pin,
                        bundleOf("positionCVD" to event.keyboard, "profileAlreadyExists" to event.profileAlreadyExists),
                    ),
                )
            }
            // This branch leaves any shown progress as it is.
            OnboardingAction.enterManually ->
                Navigation.findNavController(view).navigate(Destination(R.id.action_onboarding_qrcode_to_onboarding_credential_login))
            is AuthErrorEvent -> {
                fragment.hideProgress()
                showTaError(fragment, event.taError)
            }
            is ExceptionEvent -> {
                fragment.hideProgress()
                // The exception's own details are not shown. The user sees one fixed refusal
                // message in a plain dialog, not the SDK error dialog.
                showError(fragment, fragment.getString(R.string.onboarding_qr_refused))
            }
            else -> Unit
        }
    }

    // An SDK result is shown through the app's error dialog and its message table.
    private fun showTaError(fragment: BaseFragment, result: AuthResult) {
        // requireActivity throws IllegalStateException once the fragment is detached. The activity
        // must also be a MainActivity, or the cast fails. The last argument ORs four flag values
        // into one int, 172.
        ErrorDialogs.showTaErrorDialog(fragment, fragment.requireActivity() as MainActivity, result, false, null, null, null, 4 or 8 or 32 or 128)
    }

    /**
     * The OK button has no listener, so tapping it just dismisses the dialog.
     */
    private fun showError(fragment: Fragment, message: String) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // A failure shows the error dialog, the end of the session returns to the start, the app's
    // version goes to the text at the top.
    private fun onProfileOverviewAction(fragment: UserProfileOverviewFragment, action: Any) {
        // Each action's fields are read directly. An ObjectState restarts the activity with a null
        // URL.
        when (action) {
            is ProfileShowError -> ErrorDialogs.showErrorDialog(fragment, action.exception, null)
            is ObjectState -> (fragment.activity as MainActivity).relaunchWithUrl(null)
            is UpdateView -> fragment.getBinding().greeting.text = fragment.getString(R.string.profile_overview_version, action.appVersion)
            else -> Unit
        }
    }

    /**
     * A SKIP hands `view` to the fragment, which decides where to go. ACTIVATED navigates with the
     * argument `true`.
     */
    private fun onBiometryState(fragment: OnboardingActivateBiometryFragment, state: Any) {
        when (state) {
            BiometryEvent.SKIP -> fragment.skipBiometry(view)
            BiometryEvent.ACTIVATED -> Navigation.findNavController(view).navigate(ActivateBiometryDirectionAction(true))
            // A failed registration leaves the offer on screen; the user may decline it.
            is LoginError, is LoginTAError -> Unit
            else -> Unit
        }
    }

    /**
     * Every result that ends a request hides progress before it acts, which undoes the
     * showProgress called on `submit`.
     */
    private fun onLoginAction(fragment: OnboardingCredentialLoginFragment, action: Any) {
        val binding = fragment.binding
        when (action) {
            is ToggleLoginButton -> binding.loginCredentialsButton.isEnabled = action.isEnabled && action.isCheckBoxChecked
            LoginAction.submit -> fragment.showProgress()
            LoginAction.cancel -> fragment.hideProgress()
            LoginAction.back -> {
                val viewModel = fragment.viewModel
                // The activation started on this screen is cancelled with the server before leaving.
                launchCoroutine(viewModel.viewModelScope, CancelOnErrorHandler(viewModel), ShowLoadingCoroutine(viewModel))
                Navigation.findNavController(view).popBackStack()
            }
            // Retry and register both lead to the QR code screen.
            LoginAction.retry, LoginAction.register ->
                Navigation.findNavController(view).navigate(Destination(R.id.action_onboarding_credential_login_to_onboarding_qrcode))
            is GoToPinConfiguration -> {
                fragment.hideProgress()
                Navigation.findNavController(view).navigate(
                    Destination(
                        R.id.action_onboarding_credential_login_to_create_pin,
                        bundleOf("positionCVD" to action.keyboard, "profileAlreadyExists" to action.profileAlreadyExists),
                    ),
                )
            }
            is ShowTAError -> {
                fragment.hideProgress()
                showTaError(fragment, action.taError)
            }
            is ShowError -> {
                fragment.hideProgress()
                // Any ShowError is shown as the malformed-identifier text, placed on the
                // access-code field.
                binding.loginCredentialsAccessCodeLayout.error = fragment.getString(R.string.onboarding_login_identifier_malformed)
            }
            else -> Unit
        }
    }
}
