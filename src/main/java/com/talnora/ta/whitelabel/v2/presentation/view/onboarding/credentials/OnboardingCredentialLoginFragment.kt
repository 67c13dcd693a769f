/*
 * Builds the login form from configurationParameters. That config decides one or two input fields,
 * a text or numeric keyboard, the logo height, and whether the OTP-only terms layout or the
 * standard link layout is shown. Clicks, text changes and back presses go to helper objects built
 * from this fragment plus an index. Events come from a view model owned by the parent fragment and
 * are observed only while the view lives. singleFieldLogin keeps its default of true until
 * onViewCreated runs, so reads before that see true whatever the config says.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.credentials

import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.ObserverAdapter
import base.StateObserver
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import configuration.LoginFormat
import onboarding.BackPressCallback
import onboarding.CredentialsTextWatcher
import onboarding.FragmentClickHandler
import onboarding.OnboardingCredentialLoginFragmentArgs
import onboarding.OnboardingCredentialLoginViewModel
import onboarding.OnboardingFragmentBase
import onboarding.TermsClickListener
import databinding.OnboardingCredentialLoginBinding
import app.dialogs.TermsText
import listeners.CheckedChangeListener

/**
 * OnboardingCredentialLoginFragment
 *
 * Fragment containing the form to log the user in.
 */
internal class OnboardingCredentialLoginFragment : OnboardingFragmentBase() {
    /**
     * Shares the parent fragment's view model, so this fragment must be a child fragment.
     */
    override val viewModel: OnboardingCredentialLoginViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Read lazily from the fragment's arguments on first access; it throws if required arguments
     * are missing.
     */
    val args: OnboardingCredentialLoginFragmentArgs by navArgs()

    var singleFieldLogin: Boolean = true

    val binding: OnboardingCredentialLoginBinding
        get() = viewBinding!! as OnboardingCredentialLoginBinding

    /**
     * @see [Fragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = OnboardingCredentialLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * @see [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, a LoginFormat of SINGLE_FIELD gives true, and any other format gives false,
        // which later shows the registration code field.
        singleFieldLogin = configurationParameters.loginFormat == LoginFormat.SINGLE_FIELD

        // An alphanumerical identifier gets a text keyboard; otherwise only a number keyboard is
        // offered.
        binding.loginCredentialsAccessCodeEditText.inputType = if (configurationParameters.isIdentifierAlphanumerical) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_NUMBER
        }

        // Observes events, not state, and the subscription ends with the view lifecycle.
        viewModel.events.observe(viewLifecycleOwner, ObserverAdapter(4, StateObserver(this, 6, view)))

        binding.loginCredentialsActionText.setOnClickListener(FragmentClickHandler(this, 0))

        // Adjust logo height based on configuration
        if (configurationParameters.logoRatio is LogoSize.LogoConfiguration) {
            // The configured height is in dp and is scaled by the system display density, so 40 at
            // density 2.75 becomes 110 px after toInt truncation.
            val heightLogo = ((configurationParameters.logoRatio as LogoSize.LogoConfiguration).heightLogo * Resources.getSystem().displayMetrics.density).toInt()
            binding.logoImageView.layoutParams.height = heightLogo
        }

        when {
            // OTP-only mode shows the terms link and hides the secondary link and its separator.
            // In every other mode the terms checkbox is pre-checked and the link button is shown
            // instead.
            configurationParameters.isOtpOnly -> {
                // OTP Only mode
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this, 0))
                // This is only a provisional visibility; the terms-configuration switch below sets
                // the final state.
                binding.loginCredentialsCguButton.visibility = View.VISIBLE
                binding.loginCredentialsLinkButton.visibility = View.GONE
                binding.loginCredentialsSeparator.visibility = View.GONE

                // Set the content description combining both labels
                binding.loginCredentialsTitle.contentDescription = getString(R.string.common_cta_nextbutton) + ", " + getString(R.string.common_cta_signin)

                // Set up the terms and conditions link
                TermsText.appendStyledText(binding.loginCredentialsCguButton, context)
                binding.loginCredentialsCguButton.visibility = View.VISIBLE

                // Terms and conditions display depends on the configuration
                val tc = configurationParameters.termsAndConditionsConfiguration
                // A null configuration is treated like NoTermsAndConditions and hides the terms
                // link. The three other types share one branch, keyed on whether validation is
                // required.
                when (tc) {
                    TermsAndConditionsConfiguration.NoTermsAndConditions, null -> binding.loginCredentialsCguButton.visibility = View.GONE
                    is TermsAndConditionsConfiguration.TermsAndConditionsStringRes,
                    is TermsAndConditionsConfiguration.TermsAndConditionsWebview,
                    is TermsAndConditionsConfiguration.TermsAndConditionsIntent -> {
                        // When validation is required, the top link and an unchecked checkbox with
                        // a listener are shown, so the user must tick it. Otherwise the checkbox
                        // is pre-checked and hidden, and only the bottom link is shown.
                        if (tc.isTermsAndConditionsValidationRequired) {
                            TermsText.appendStyledText(binding.loginCredentialsCguButtonTop, context)
                            binding.loginCredentialsCguButtonTop.visibility = View.VISIBLE
                            binding.loginCredentialsCguCheckBox.visibility = View.VISIBLE
                            binding.loginCredentialsCguButton.visibility = View.GONE
                            binding.loginCredentialsCguButtonTop.setOnClickListener(TermsClickListener(this, view, 0))
                            binding.loginCredentialsCguCheckBox.setOnCheckedChangeListener(CheckedChangeListener(1, this))
                        } else {
                            // Pre-checked so that a hidden checkbox still reads as accepted.
                            binding.loginCredentialsCguCheckBox.isChecked = true
                            binding.loginCredentialsCguButtonTop.visibility = View.GONE
                            binding.loginCredentialsCguCheckBox.visibility = View.GONE
                            binding.loginCredentialsCguButton.visibility = View.VISIBLE
                            binding.loginCredentialsCguButton.setOnClickListener(TermsClickListener(this, view, 1))
                        }
                    }
                }
            }
            else -> {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this, 1))
                // Outside OTP-only mode there is no terms checkbox to tick, so it is marked
                // accepted up front.
                binding.loginCredentialsCguCheckBox.isChecked = true
                binding.loginCredentialsCguButton.visibility = View.GONE
                binding.loginCredentialsLinkButton.visibility = View.VISIBLE
                binding.loginCredentialsSeparator.visibility = View.VISIBLE
                binding.loginCredentialsLinkButton.setOnClickListener(FragmentClickHandler(this, 1))
            }
        }

        // The main login button is wired in every mode.
        binding.loginCredentialsButton.setOnClickListener(FragmentClickHandler(this, 2))

        // Watch the access code field
        binding.loginCredentialsAccessCodeEditText.addTextChangedListener(CredentialsTextWatcher(this, 0))

        // In single-field mode the registration field is hidden, and it gets neither a text
        // watcher nor a length filter.
        if (singleFieldLogin) {
            binding.loginCredentialsRegistrationCodeLayout.visibility = View.GONE
        } else {
            binding.loginCredentialsRegistrationCodeLayout.visibility = View.VISIBLE
            binding.loginCredentialsRegistrationCodeEditText.addTextChangedListener(CredentialsTextWatcher(this, 1))
            // Limit the registration code to the OTP length
            binding.loginCredentialsRegistrationCodeEditText.filters = arrayOf(InputFilter.LengthFilter(configurationParameters.otpLength))
        }
    }

}
