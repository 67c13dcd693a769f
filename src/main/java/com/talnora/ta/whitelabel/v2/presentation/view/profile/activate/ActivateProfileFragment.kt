/*
 * Builds the activation screen and turns progress reports from the view model into animation
 * playback. onCreateView inflates the layout, checks that each required child view exists and
 * stores them as the binding. onViewCreated then wires the button that moves on to credential
 * selection, starts the progress animation and sends back presses to backAction. Each value from
 * uiEventLD goes to updateProgressAnimation, which treats exactly 1 as finished and any other
 * value as still running. The binding getter only works after onCreateView has stored the binding.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.profile.activate

import activation.ActivationFragment
import app.activation.ActivationViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import databinding.ActivateProfileBinding
import androidx.viewbinding.ViewBindings

class ActivateProfileFragment : ActivationFragment() {

    override val viewModel: ActivationViewModel by viewModels()
    private var animationStarted = false

    /**
     * Whether the biometry offer follows the activation; read by the shared click listener
     * (selection.ui.SelectionClickListener, case 6). Nothing sets it yet, so activation goes on
     * without the offer.
     */
    @JvmField
    var withBiometry = false

    /**
     * Casts the stored binding and throws NullPointerException when it is read before onCreateView
     * has set it.
     */
    val binding: ActivateProfileBinding
        get() = viewBinding!! as ActivateProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.activate_profile, container, false)
        // Every required child view must exist; otherwise the id of the first missing one is reported
        var missingId = R.id.header_text
        val headerText = ViewBindings.findChildViewById<TextView>(view, R.id.header_text)
        if (headerText != null) {
            // missingId is moved on before each lookup, so when a lookup returns null it already
            // names that view for the error below.
            missingId = R.id.progress_group
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.progress_group) != null) {
                missingId = R.id.primary_action
                val primaryAction = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.primary_action)
                if (primaryAction != null) {
                    missingId = R.id.message_text
                    val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.message_text)
                    if (messageText != null) {
                        missingId = R.id.success_animation
                        val successAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.success_animation)
                        if (successAnimation != null) {
                            missingId = R.id.guideline_start
                            // The guidelines and progress_group are only checked for presence; the
                            // binding does not keep them.
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_start) != null) {
                                missingId = R.id.guideline_end
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline_end) != null) {
                                    missingId = R.id.progress_animation
                                    val progressAnimation =
                                        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.progress_animation)
                                    if (progressAnimation != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException here.
                                        viewBinding = ActivateProfileBinding(
                                            view as ConstraintLayout, headerText, primaryAction, messageText,
                                            successAnimation, progressAnimation
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name, so the error names the exact
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigate throws IllegalArgumentException when this action is not reachable from the
        // current destination of the navigation graph.
        binding.primaryAction.setOnClickListener {
            val navController = view.findNavController()
            navController.navigate(R.id.action_ActivateProfileFragment_to_SelectCredentialFragment)
        }
        // The progress animation starts before any progress value arrives, so the first value
        // usually finds it already past frame 0.
        binding.progressAnimation.playAnimation()
        // Tied to viewLifecycleOwner, the callback is removed together with the view; while the
        // view exists it is enabled and takes every back press.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction()
                }
            },
        )
        viewModel.uiEventLD.observe(viewLifecycleOwner) { progress ->
            updateProgressAnimation(progress)
        }
    }

    /**
     * Starts the progress animation when it has not run yet, plays the success animation
     * once [progress] reaches 1 and otherwise resumes the progress animation.
     */
    private fun updateProgressAnimation(progress: Float) {

        // Only a fresh progress animation together with an unfinished value limits playback to a
        // loop. For example, with the animation at 0f, a value of 0.4 loops frames 20 to 57; a
        // later 0.7 finds it past 0f and resumes it; 1f plays the success animation whatever the
        // progress animation's state. The comparison is exact, so 0.999f still counts as running.
        if (binding.progressAnimation.progress == 0f && progress != 1f) {
            // Playback is bounded to frames 20 through 57, and RESTART makes each repeat begin at
            // frame 20 again.
            binding.progressAnimation.setMinAndMaxFrame(20, 57)
            binding.progressAnimation.repeatMode = LottieDrawable.RESTART
            binding.progressAnimation.playAnimation()
        } else {
            if (progress == 1f) {
                binding.successAnimation.playAnimation()
            } else {
                binding.progressAnimation.resumeAnimation()
            }
        }
    }
}
