/*
 * Renders the bank selection onboarding form and wires its views to shared listeners. The view
 * model is obtained with the parent fragment as owner, so fragments under the same parent get the
 * same instance. createView must set viewBinding before setupViews runs, because the binding
 * getter throws when it is null. The layout branches on configuration.isOtpOnly. In OTP-only mode,
 * the cancel button and divider are hidden and a styled terms link is added; it navigates to the
 * web view unless no terms are configured. Otherwise, the terms link is hidden and cancel is
 * shown. The input field always gets a validation watcher and an upper-case filter.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.bank

import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.databinding.FormBinding
import app.fragment.BackPressHandler
import app.onboarding.BankSelectionClickListener
import app.onboarding.EventViewModel
import app.onboarding.FieldValidationWatcher
import app.onboarding.InjectableFragment
import base.ObserverAdapter
import base.StateObserver
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import onboarding.Destination

@AndroidEntryPoint
class OnboardingBankSelectionFragment : InjectableFragment<FormBinding>() {

    override val viewModel: EventViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    /**
     * The getter throws if viewBinding is null, so it is only usable after createView has assigned
     * it.
     */
    val binding: FormBinding
        get() = viewBinding!!

    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): View {
        viewBinding = FormBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)
        // Events are observed with the view lifecycle, so the observation stops when the view is
        // destroyed, not the fragment.
        viewModel.events.observe(viewLifecycleOwner, ObserverAdapter(2, StateObserver(this, 4, view)))
        // The back press callback is also bound to the view lifecycle and is removed with the
        // view. Nothing is registered when the fragment has no activity.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this, 2),
        )

        if (configuration.logoRatio is LogoSize.LogoConfiguration) {
            // The configured height is scaled by the screen density to get pixels. For example,
            // heightLogo 40 at density 2.5 gives 100.0, and toInt makes it 100 pixels. The result
            // is applied only as the icon's height.
            val widthLogo =
                (configuration.logoRatio as LogoSize.LogoConfiguration).heightLogo * Resources.getSystem().displayMetrics.density
            binding.iconView.layoutParams.height = widthLogo.toInt()
        }

        binding.subtitleText.contentDescription =
            "${getString(R.string.wl_authentication_otp_needed_desc)}, ${
                getString(R.string.wl_bank_selection_learn_more_string)
            }"

        binding.labelText.setOnClickListener(
            BankSelectionClickListener(
                this,
                0,
            ),
        )

        if (configuration.isOtpOnly) {
            binding.cancelButton.visibility = View.GONE
            binding.divider.visibility = View.GONE
            val bankAliasCguButton: TextView = binding.bankAliasCguButton
            // The styled text is appended after the button's existing text, and only while a
            // context is attached.
            context?.let { ctx ->
                val string = SpannableString(ctx.getString(R.string.wl_bank_selection_title))
                // R.style.TextAppearance_Security_Link is the text appearance style of the appended text
                string.setSpan(TextAppearanceSpan(ctx, R.style.TextAppearance_Security_Link), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                bankAliasCguButton.append(string)
            }
            binding.bankAliasCguButton.visibility = View.VISIBLE

            // This check decides the final visibility of the terms button, whatever was set above.
            if (configuration.termsAndConditionsConfiguration is TermsAndConditionsConfiguration.NoTermsAndConditions) {
                binding.bankAliasCguButton.visibility = View.GONE
            } else {
                binding.bankAliasCguButton.visibility = View.VISIBLE
                // Same as the shared click listener's case 2: the configured terms in the web view.
                binding.bankAliasCguButton.setOnClickListener {
                    // The click does nothing when the terms configuration is null at click time.
                    configuration.termsAndConditionsConfiguration?.let { terms ->
                        Navigation.findNavController(view).navigate(
                            Destination(R.id.navigation_web_view, bundleOf("termsAndConditionsConfiguration" to terms)),
                        )
                    }
                }
            }
        } else {
            // Without OTP-only mode, the terms link is hidden and the cancel button gets its own
            // listener.
            binding.bankAliasCguButton.visibility = View.GONE
            binding.cancelButton.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.cancelButton.setOnClickListener(
                BankSelectionClickListener(
                    this,
                    1,
                ),
            )
        }
        binding.confirmButton.setOnClickListener(
            BankSelectionClickListener(this, 2),
        )
        binding.inputEdit.addTextChangedListener(
            FieldValidationWatcher(0, this),
        )
        // force capitals on the bank alias field
        binding.inputEdit.filters = arrayOf(*binding.inputEdit.filters, InputFilter.AllCaps())
    }
}
