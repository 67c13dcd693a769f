package listeners

import android.widget.CompoundButton
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials.OnboardingCredentialLoginFragment

/**
 * Checked-state listener of the terms box; kind 1 (the credential login screen) revalidates the
 * typed credentials with the new state, so the login button follows the box.
 */
class CheckedChangeListener(
    private val kind: Int,
    private val target: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only kind 1 reacts. Any other kind ignores the change.
        when (kind) {
            1 -> {
                // For kind 1, target must be the credential login fragment, or this cast throws
                // ClassCastException.
                val fragment = target as OnboardingCredentialLoginFragment
                fragment.viewModel.login(
                    fragment.binding.loginCredentialsAccessCodeEditText.text.toString(),
                    fragment.binding.loginCredentialsRegistrationCodeEditText.text.toString(),
                    isChecked,
                )
            }
            else -> Unit
        }
    }
}
