/*
 * Shows a dialog that lists either profiles or banks, chosen by the SELECTION_AWAITED_KEY_RESULT
 * argument. onCreateView inflates the layout, checks that the required views exist, stores the
 * binding and sets the matching title. onViewCreated then reads the serialized array for the same
 * key, attaches a SelectionAdapter and shows or hides the action button. binding works only after
 * onCreateView, so it must run before onViewCreated and dismissWithDelay. dismissWithDelay hands
 * the chosen id and key to SelectionResultTask after a delay.
 */
package selection.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.auth.ProfilesForAppName as TAProfilesForAppName
import app.auth.TAProfile
import app.databinding.RecyclerBinding
import app.presentation.base.LoadingDialogFragment
import com.google.android.material.button.MaterialButton

class ProfileSelectionFragment : LoadingDialogFragment() {

    fun dismissWithDelay(selectedProfileId: String?, awaitedKey : String?) {
        // The handler is bound to the main looper, so the task runs on the UI thread whichever
        // thread calls this.
        val handler = Handler(Looper.getMainLooper())
        // Detach the click listener first so the button cannot fire again during the 500 ms wait
        // before the result task runs.
        binding.actionButton.setOnClickListener(null)
        handler.postDelayed(SelectionResultTask(awaitedKey, this, selectedProfileId), 500)
    }

    override fun onCreateView(inflater: LayoutInflater, view: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val layout = inflater.inflate(R.layout.recycler, view, false)
        // id of the first required view that is missing, reported in the exception below
        var missingId = R.id.action_button
        // Each found view moves missingId on to the next check. If action_button and recycler_view
        // exist but title_text does not, the exception names title_text.
        val actionButton = layout.findViewById<MaterialButton>(R.id.action_button)
        if(actionButton != null) {
            missingId = R.id.recycler_view
            val recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)
            if(recyclerView != null) {
                missingId = R.id.title_text
                val titleText = layout.findViewById<AppCompatTextView>(R.id.title_text)
                if(titleText != null) {
                    missingId = R.id.title_text_background
                    // title_text_background and container are only checked for presence;
                    // RecyclerBinding does not receive them.
                    val titleTextBackground = layout.findViewById<View>(R.id.title_text_background)
                    if(titleTextBackground != null) {
                        missingId = R.id.container
                        val container = layout.findViewById<ConstraintLayout>(R.id.container)
                        if(container != null) {
                            // The root must be a CoordinatorLayout, or the cast throws
                            // ClassCastException.
                            viewBinding = RecyclerBinding(layout as CoordinatorLayout, actionButton, recyclerView, titleText)
                            arguments?.let {
                                // A missing or unrecognized key, or no arguments at all, leaves
                                // the title from the layout unchanged.
                                if ("PROFILE_KEY_RESULT" == it.getString("SELECTION_AWAITED_KEY_RESULT")) {
                                    val titleProfile = getString(R.string.title_profile_selection)
                                    binding.titleText.text = titleProfile
                                } else {
                                    if ("BANK_KEY_RESULT" == it.getString("SELECTION_AWAITED_KEY_RESULT")) {
                                        val titleBank = getString(R.string.title_bank_selection)
                                        binding.titleText.text = titleBank
                                    }
                                }
                            }
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val selectionPrm = it.getString("SELECTION_AWAITED_KEY_RESULT")
            // Both arrays start empty, and at most one is filled, depending on the key.
            var arr2 = emptyArray<TAProfile>()
            var arr = emptyArray<TAProfilesForAppName>()
            if ("PROFILE_KEY_RESULT" == selectionPrm) {
                // The cast is to a non-null array, so a missing SELECTABLE_LIST_PARAM throws
                // instead of giving an empty list.
                arr2 = it.getSerializable("SELECTABLE_LIST_PARAM") as Array<TAProfile>
            } else {
                if ("BANK_KEY_RESULT" == selectionPrm) {
                    arr = it.getSerializable("SELECTABLE_LIST_PARAM") as Array<TAProfilesForAppName>
                }
            }
            val selectedItem = it.getString("CURRENT_SELECTABLE_ITEM")
            val addButtonVisible = it.getBoolean("VISIBLE_BUTTON_ADD_PROFILE")
            binding.recyclerView.setOnTouchListener(TouchListener())
            // With neither key, no adapter is set and the list stays empty.
            if ("PROFILE_KEY_RESULT" == selectionPrm) {
                binding.recyclerView.adapter = SelectionAdapter(arr2, selectedItem, this)
            } else if ("BANK_KEY_RESULT" == selectionPrm) {
                binding.recyclerView.adapter = SelectionAdapter(arr, selectedItem, this)
            }
            if (addButtonVisible) {
                binding.actionButton.isVisible = true
                binding.actionButton.setOnClickListener(ViewActionClickListener(0, this))
            } else {
                binding.actionButton.isGone = true
            }
        }
    }

    /**
     * Valid only after onCreateView has set viewBinding.
     */
    val binding: RecyclerBinding
        get() = viewBinding!! as RecyclerBinding
}
