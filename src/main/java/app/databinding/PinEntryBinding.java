/*
 * Holds the views of one inflated layout: a ConstraintLayout root, two TextViews, a
 * TextInputLayout, a DynamicKeyboard and a PinView, all exposed as final fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.presentation.components.DynamicKeyboard;
import com.talnora.ta.whitelabel.v2.presentation.components.PinView;

public final class PinEntryBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView messageText;

    public final DynamicKeyboard keyboard;

    public final PinView pinView;

    public final TextInputLayout inputLayout;

    /**
     * Unlike most bindings here, root is the third argument, after titleText and messageText;
     * those two share the TextView type, so swapping them compiles but binds the wrong view.
     */
    public PinEntryBinding(TextView titleText, TextView messageText, ConstraintLayout root, TextInputLayout inputLayout, DynamicKeyboard keyboard, PinView pinView) {
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.keyboard = keyboard;
        this.pinView = pinView;
        this.inputLayout = inputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
