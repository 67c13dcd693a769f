/*
 * Custom ten-key PIN pad whose digit labels come from a comma-separated string. The init block
 * inflates the keyboard layout, checks that each required view exists, and files the ten digit
 * buttons into slots 0–9 of buttons; setRandomNumbers later writes labels into those slots. A
 * click reports both its slot and the digit parsed from its label to onKeyboardChangeListener, so
 * a listener learns where a key sits and what it showed. setRandomNumbers also sets the biometric
 * key's visibility and click handler.
 */
package com.talnora.ta.whitelabel.v2.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.PinBiometryListener
import o1.KeyboardBinding

class DynamicKeyboard(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: KeyboardBinding
    /**
     * Maps slots 0–9 to digit buttons. Clicks report the slot, and setRandomNumbers addresses
     * buttons by slot. For b1 to b9 the slot differs from the digit in the button's name.
     */
    private val buttons: SparseArray<AppCompatButton> = SparseArray()
    var onKeyboardChangeListener: PinBiometryListener? = null
    /**
     * Passed unchanged to onBiometryAction when the biometric key is tapped; this class never
     * reads it.
     */
    var biometryListener: Any? = null

    companion object {
        /**
         * Index of the position part in each "position:label" pair read by setRandomNumbers.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // Inflated without attaching and then added, so the layout's root becomes a single child
        // of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard, this, false)
        addView(view)

        // Fails like a generated view binding when a view is absent from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val b0 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b0) ?: throw missingView(R.id.b0)
        val b1 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b1) ?: throw missingView(R.id.b1)
        val b2 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b2) ?: throw missingView(R.id.b2)
        val b3 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b3) ?: throw missingView(R.id.b3)
        val b4 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b4) ?: throw missingView(R.id.b4)
        val b5 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b5) ?: throw missingView(R.id.b5)
        val b6 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b6) ?: throw missingView(R.id.b6)
        val b7 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b7) ?: throw missingView(R.id.b7)
        val b8 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b8) ?: throw missingView(R.id.b8)
        val b9 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.b9) ?: throw missingView(R.id.b9)
        val backspace = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.backspace)
            ?: throw missingView(R.id.backspace)
        val biometric = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.biometric)
            ?: throw missingView(R.id.biometric)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = KeyboardBinding(
            view as ConstraintLayout,
            b0,
            b1,
            b2,
            b3,
            b4,
            b5,
            b6,
            b7,
            b8,
            b9,
            backspace,
            biometric
        )

        // Slots follow b0, then b2 to b9, then b1: slot 0 is b0, slot 1 is b2, and b1 ends up in
        // slot 9.
        buttons.put(0, b0)
        buttons.put(1, b2)
        buttons.put(2, b3)
        buttons.put(3, b4)
        buttons.put(4, b5)
        buttons.put(5, b6)
        buttons.put(6, b7)
        buttons.put(7, b8)
        buttons.put(8, b9)
        buttons.put(9, b1)

        // Each digit key reports its slot and the digit read from its label.
        for (position in 0 until buttons.size()) {
            // position is a fresh val on each pass, so each listener keeps its own slot.
            val button = buttons[position]
            // Reports the key's position and the digit the server placed on it.
            button.setOnClickListener { view ->
                val digit = button.text.toString().toIntOrNull() ?: return@setOnClickListener
                onKeyboardChangeListener?.onPinFieldsChanged(
                    position,
                    digit
                )
            }
        }

        // Tapping the erase key removes the last digit and a long press clears everything;
        // returning true consumes the long press so no click follows it.
        binding.backspace.setOnClickListener { view ->
            onKeyboardChangeListener?.onPinEntryStarted()
        }
        binding.backspace.setOnLongClickListener {
            onKeyboardChangeListener?.resetPinView()
            true
        }
    }

    fun setRandomNumbers(
        randomNumbers: String,
        isBiometryAllowed: Boolean
    ) {
        // Expects pairs like "3:7,1:0". Each 1-based position selects slot position − 1, so "3:7"
        // puts "7" on slot 2, which is button b3. A non-numeric position throws
        // NumberFormatException, a pair without a colon throws IndexOutOfBoundsException, and
        // slots not named keep their old label.
        randomNumbers.split(",").forEach { itemRandomNumber ->
            itemRandomNumber.split(":").apply {
                val position = get(DEFAULT_INDEX).toInt() - 1
                // buttons[position] is null outside slots 0–9, so a position below 1 or above 10
                // throws NullPointerException here.
                buttons[position].text = get(1)
            }
        }

        with(binding.biometric) {
            // INVISIBLE rather than GONE keeps the key's space, so the other keys do not shift.
            isEnabled = isBiometryAllowed
            visibility = if (isBiometryAllowed) VISIBLE else INVISIBLE
            // Each call replaces the handler set by the previous call.
            setOnClickListener {
                onKeyboardChangeListener?.onBiometryAction(biometryListener)
            }
        }
    }

}
