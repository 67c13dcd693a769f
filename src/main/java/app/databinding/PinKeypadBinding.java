/*
 * Holds the same set of view types as PinEntryBinding: a ConstraintLayout root, two TextViews, a
 * TextInputLayout, a DynamicKeyboard and a PinView, with getRoot returning root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.presentation.components.DynamicKeyboard;
import com.talnora.ta.whitelabel.v2.presentation.components.PinView;

public final class PinKeypadBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final DynamicKeyboard keyboard;

    public final PinView pinView;

    public final TextView titleText;

    public final TextInputLayout inputLayout;

    public final TextView messageText;

    /**
     * Parameter order differs from field order: titleText and messageText come before root, and
     * the two TextView parameters can be swapped without a compile error, so callers must follow
     * this signature.
     */
    public PinKeypadBinding(TextView titleText, TextView messageText, ConstraintLayout root, TextInputLayout inputLayout, DynamicKeyboard keyboard, PinView pinView) {
        this.root = root;
        this.keyboard = keyboard;
        this.pinView = pinView;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
