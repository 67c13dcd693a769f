/*
 * Builds the onboarding landing screen. It passes the configuration's market and terms settings to
 * the view model, sends the three wallet buttons to their view model actions, and renders the view
 * model's state through the shared view-state observer. It also sizes the logo from the
 * configuration and appends a styled terms link to the terms button. That button is hidden when
 * the configuration has no terms and conditions.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.landing

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import databinding.OnboardingLandingBinding
import onboarding.ScreenFragment as BaseOnboardingLandingFragment
import app.legal.TermsViewModel as OnboardingLandingViewModel

class OnboardingLandingFragment : BaseOnboardingLandingFragment() {

    override val viewModel: OnboardingLandingViewModel by viewModels()

    /**
     * Uses a non-null assertion, so reading this before onCreateView has set viewBinding throws.
     */
    val binding: OnboardingLandingBinding
        get() = viewBinding!! as OnboardingLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        viewBinding = OnboardingLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are assigned before state is observed, so they are already in place when the
        // first state arrives.
        viewModel.multiMarket = configuration.isMultiMarket
        viewModel.termsConfiguration = configuration.termsAndConditionsConfiguration
        viewModel.state.observe(viewLifecycleOwner, viewStateObserver(this, rootView = view))
        binding.onboardingLandingCreate.setOnClickListener {
            viewModel.onCreateWalletClicked()
        }
        binding.onboardingLandingIllCreate.setOnClickListener {
            viewModel.onCreateLaterClicked()
        }
        binding.onboardingLandingAlreadyHaveAWallet.setOnClickListener {
            viewModel.onAlreadyHaveAWalletClicked()
        }

        // Scale the logo to the configured height, given in dp
        if (configuration.logoRatio is LogoSize.LogoConfiguration) {
            val heightLogo = (configuration.logoRatio as LogoSize.LogoConfiguration).heightLogo
            // For example, a heightLogo of 48 at density 2.0 gives 96 px.
            binding.logo.layoutParams.height =
                (heightLogo * Resources.getSystem().displayMetrics.density).toInt()
        }

        val textView = binding.onboardingCguButton
        // Skipped when the fragment has no context, which leaves the button text unchanged.
        context?.let { ctx ->
            val string = SpannableString(ctx.getString(R.string.terms_and_conditions_link))
            // The span covers the whole string, from 0 to its length, and the exclusive flags stop
            // it from spreading to text added at either edge.
            string.setSpan(TextAppearanceSpan(ctx, R.style.TextAppearance_Security_Link), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Appended after whatever text the button already has from the layout.
            textView.append(string)
        }

        // The link text is appended even when the button is then hidden, but the click listener is
        // only set when terms exist.
        if (configuration.termsAndConditionsConfiguration is TermsAndConditionsConfiguration.NoTermsAndConditions) {
            binding.onboardingCguButton.visibility = View.GONE
        } else {
            binding.onboardingCguButton.visibility = View.VISIBLE
            binding.onboardingCguButton.setOnClickListener {
                // The fragment's root view is passed to the view model with the click.
                viewModel.onTermsAndConditionsClicked(view)
            }
        }
    }
}
