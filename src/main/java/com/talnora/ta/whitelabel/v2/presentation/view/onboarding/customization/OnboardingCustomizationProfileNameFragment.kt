/*
 * Shows a profile-name entry screen. The view model's name state is rendered through the shared
 * view-state observer, and its name error is shown on the input layout. The continue button copies
 * the typed name into an activity-scoped shared view model and then passes the same name to the
 * screen's view model. When the configuration supplies a logo configuration, the logo height is
 * set from it.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.customization

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import databinding.OnboardingCustomizationProfileNameBinding
import onboarding.ScreenFragment as BaseOnboardingCustomizationProfileNameFragment
import app.device.DeviceViewModel as OnboardingCustomizationProfileNameViewModel
import profilename.OnboardingSharedViewModel
import androidx.fragment.app.activityViewModels

class OnboardingCustomizationProfileNameFragment : BaseOnboardingCustomizationProfileNameFragment() {

    override val viewModel: OnboardingCustomizationProfileNameViewModel by viewModels()
    /**
     * Scoped to the activity, so the profile name stored here outlives this fragment and can be
     * read by other fragments of the same activity.
     */
    val sharedViewModel: OnboardingSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        val binding = OnboardingCustomizationProfileNameBinding.inflate(inflater, container, false)
        // Stored in the base-class field; later code reaches the views by casting this field back
        // to this binding type.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.nameState.observe(viewLifecycleOwner, viewStateObserver(this, rootView = view))
        // A null error clears the layout's error, and a non-null value is treated as a string
        // resource id.
        viewModel.nameError.observe(viewLifecycleOwner) { error ->
            (viewBinding as? OnboardingCustomizationProfileNameBinding)?.onboardingCustomizationProfileNameLayout?.error =
                error?.let { getString(it) }
        }
        (viewBinding!! as OnboardingCustomizationProfileNameBinding).onboardingCustomizationProfileName.setOnClickListener {
            val binding = viewBinding!! as OnboardingCustomizationProfileNameBinding
            // Null text becomes an empty string, so the name passed on is never null.
            val name = binding.onboardingCustomizationProfileNameEditText.text?.toString().orEmpty()
            // Set before onContinueClicked, so anything that reads the shared view model during
            // that call already sees the new name.
            sharedViewModel.profileName = name
            viewModel.onContinueClicked(name)
        }

        // Scale the logo to the configured height, given in dp
        if (configuration.logoRatio is LogoSize.LogoConfiguration) {
            val heightLogo = (configuration.logoRatio as LogoSize.LogoConfiguration).heightLogo
            (viewBinding!! as OnboardingCustomizationProfileNameBinding).logo.layoutParams.height =
                (heightLogo * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}
