/*
 * Shows the QR-code onboarding screen and runs a scan from it. The scan button asks for camera
 * permission. A granted permission opens CameraActivity, and the QR string from an OK result goes
 * to the view model's credential creation. The configuration picks one of two layouts: QR-only
 * mode shows a styled hint and an optional terms link, while the other mode needs its accept
 * toggle selected before a scan can start. The later button skips credential creation through the
 * view model.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import com.talnora.ta.whitelabel.v2.databinding.OnboardingCredentialQrCodeBinding
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.camera.CameraActivity
import app.onboarding.credential.OnboardingFragmentBase as BaseCredentialFragment
import app.onboarding.credential.CredentialQrCodeViewModel
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import base.ObserverAdapter
import base.StateObserver
import onboarding.Destination

class OnboardingCredentialQRCodeFragment : BaseCredentialFragment() {

    override val viewModel: CredentialQrCodeViewModel by viewModels()

    /**
     * Registered as a field so that it exists before the fragment is started, which the Activity
     * Result API requires. Any result code other than RESULT_OK is ignored, including the 10 that
     * CameraActivity sets on close, preview error or timeout.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Null if the result Intent or its extra is missing; the value is passed on unchanged
            // either way.
            val qrCode = it.data?.getStringExtra("EXTRA_QR_CODE")

            viewModel.onCredentialCreation(requireContext(), qrCode)
        }
    }

    /**
     * A denied permission does nothing, so the user stays on this screen and can tap scan again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            scanLauncher.launch(Intent(requireActivity(), CameraActivity::class.java))
        }
    }

    /**
     * The !! throws if this is read while _binding is null, so use it only while the view exists.
     */
    val binding: OnboardingCredentialQrCodeBinding get() = _binding!! as OnboardingCredentialQrCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingCredentialQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.uiState.observe(viewLifecycleOwner, ObserverAdapter(7, StateObserver(this, 7, view)))

        // Back closes the whole host activity instead of popping this fragment.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })

        // Adjust height of image
        if (configuration.logoRatio is LogoSize.LogoConfiguration) {
            val heightLogo = (configuration.logoRatio as LogoSize.LogoConfiguration).heightLogo
            // Converts the configured height from dp to pixels: for example, 40 at density 2.0
            // gives 80 px.
            binding.logo.layoutParams.height =
                (heightLogo * Resources.getSystem().displayMetrics.density).toInt()
        }

        if (configuration.isQrCodeOnly) {
            binding.qrCodeAcceptButton.isVisible = false
            binding.qrCodeSeparator.isVisible = false

            binding.qrCodeCguButton.apply{
                this@OnboardingCredentialQRCodeFragment.context?.let{
                    SpannableString(it.getString(R.string.wl_credential_qr_code_hint)).run {
                        setSpan(TextAppearanceSpan(it, R.style.text_small),
                            0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // SpannableString has no append, so this call goes to the button. It adds
                        // the hint, styled with text_small across its whole length, after the
                        // button's current text.
                        append(this)
                    }
                }
            }

            binding.qrCodeCguButton.isVisible = true

            // Hides the terms link when no terms are configured. Otherwise, a tap navigates to the
            // web view with the terms object in the bundle.
            if(configuration.termsAndConditionsConfiguration is TermsAndConditionsConfiguration.NoTermsAndConditions) {
                binding.qrCodeCguButton.isVisible = false
            } else {
                binding.qrCodeCguButton.isVisible = true
                binding.qrCodeCguButton.setOnClickListener {
                    // Opens the configured terms in the web view screen.
                    configuration.termsAndConditionsConfiguration?.let { terms ->
                        Navigation.findNavController(view).navigate(
                            Destination(R.id.navigation_web_view, bundleOf("termsAndConditionsConfiguration" to terms)),
                        )
                    }
                }
            }
        } else {
            binding.qrCodeCguButton.isVisible = false
            binding.qrCodeAcceptButton.isVisible = true
            binding.qrCodeSeparator.isVisible = true
            // This selected state is the consent flag that the scan button checks.
            binding.qrCodeAcceptButton.setOnClickListener {
                binding.qrCodeAcceptButton.isSelected = !binding.qrCodeAcceptButton.isSelected
            }
        }

        binding.qrCodeLaterButton.setOnClickListener {
            viewModel.bypassCredentialCreation()
        }
        binding.qrCodeScanButton.setOnClickListener {
            // Outside QR-only mode, a scan starts only after the accept toggle is selected;
            // otherwise the tap is silently ignored.
            if (configuration.isQrCodeOnly || binding.qrCodeAcceptButton.isSelected) {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
