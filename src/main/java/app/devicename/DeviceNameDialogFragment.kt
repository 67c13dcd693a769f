/*
 * Shows a dialog that loads, edits and saves a device name through DeviceNameViewModel. The view
 * model answers through its events: DeviceNameLoaded fills the text field and
 * ExitAnimationComplete closes the dialog. The binding is created in onCreateDialog, and
 * onCreateView returns that same root, so onCreateDialog must run before any binding access.
 */
package app.devicename

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import databinding.DeviceNameBinding

class DeviceNameDialogFragment : BaseDialogFragment() {

    private val viewModel: DeviceNameViewModel by viewModels()

    // The binding is kept by the base class and only valid after onCreateDialog.
    val binding: DeviceNameBinding get() = _binding!! as DeviceNameBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DeviceNameBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
            .setView(binding.root)

        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The first button closes the dialog without saving.
        binding.firstButton.setOnClickListener {
            dismiss()
        }

        binding.secondButton.setOnClickListener {
            viewModel.updateDeviceName(binding.updateDeviceNameEditText.text.toString())
        }

        // The save button is enabled only when the text has a non-whitespace character, so "  "
        // disables it.
        binding.updateDeviceNameEditText.doAfterTextChanged { text ->
            binding.secondButton.isEnabled = !text.isNullOrBlank()
        }

        // Uses the view lifecycle, so events stop arriving once the dialog's view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvent(event = event)
        }

        // The loaded name arrives through the events observed above.
        viewModel.getDeviceName()
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is DeviceNameLoaded ->
                binding.updateDeviceNameEditText.setText(event.deviceName)

            // Any other event, including a failure, is ignored here and leaves the dialog open.
            ExitAnimationComplete -> dismiss()

            else -> Unit
        }
    }
}
