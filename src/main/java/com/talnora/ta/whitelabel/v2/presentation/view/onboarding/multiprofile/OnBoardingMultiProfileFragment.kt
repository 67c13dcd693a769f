/*
 * Presents the multi-profile onboarding choice. It sets the action bar title while the view is
 * created and renders the view model's state through the shared view-state observer. Each of the
 * three buttons is mapped to one view model action.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.multiprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talnora.ta.whitelabel.v2.R
import databinding.OnBoardingMultiProfileBinding
import onboarding.ScreenFragment as BaseOnBoardingMultiProfileFragment
import app.setup.SetupViewModel as OnBoardingMultiProfileViewModel

class OnBoardingMultiProfileFragment : BaseOnBoardingMultiProfileFragment() {

    override val viewModel: OnBoardingMultiProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        viewBinding = OnBoardingMultiProfileBinding.inflate(inflater, container, false)
        val title = getString(R.string.onboarding_multi_profile_title)
        // No title is set when actionBar is null.
        actionBar?.title = title
        return (viewBinding!! as OnBoardingMultiProfileBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, viewStateObserver(this, rootView = view))
        (viewBinding!! as OnBoardingMultiProfileBinding).onboardingLandingCreate.setOnClickListener {
            viewModel.onCreateClicked()
        }
        (viewBinding!! as OnBoardingMultiProfileBinding).onboardingLandingNone.setOnClickListener {
            viewModel.onNoneClicked()
        }
        (viewBinding!! as OnBoardingMultiProfileBinding).onboardingLandingIllCreate.setOnClickListener {
            viewModel.onAlreadyOneClicked()
        }
    }
}
