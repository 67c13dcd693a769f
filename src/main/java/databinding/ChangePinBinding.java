/*
 * Holds the views of the change_pin layout: a LinearLayout root with two text views, a
 * TextInputLayout, and a PinView and DynamicKeyboard from the app's components package. inflate
 * passes the new tree to bind, which finds the five children in order and stops at the first
 * missing one with a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;
import com.talnora.ta.whitelabel.v2.presentation.components.DynamicKeyboard;
import com.talnora.ta.whitelabel.v2.presentation.components.PinView;

/**
 * View binding of layout change_pin.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class ChangePinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final TextInputLayout pinCodeLayout;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final DynamicKeyboard keyboard;

    /**
     * Private, so bind is the only path to an instance and every field has already passed its null
     * check.
     */
    private ChangePinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView description, @NonNull TextInputLayout pinCodeLayout, @NonNull PinView pinView, @NonNull DynamicKeyboard keyboard) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.description = description;
        this.pinCodeLayout = pinCodeLayout;
        this.pinView = pinView;
        this.keyboard = keyboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument is used only for the layout params of the inflated root. A null
        // parent leaves the root without them.
        View root = inflater.inflate(R.layout.change_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.pin_code_layout;
            // pin_code_layout must be a TextInputLayout and pin_view a PinView. A view of another
            // class under either id fails with ClassCastException at the assignment, not with the
            // missing-view message.
            TextInputLayout pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeLayout == null) {
                break missingId;
            }

            id = R.id.pin_view;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.keyboard;
            // keyboard is the last lookup, so it is reported missing only when the other four
            // children were all found.
            DynamicKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            return new ChangePinBinding((LinearLayout) rootView, subtitle, description, pinCodeLayout, pinView, keyboard);
        }
        // getResourceName turns the numeric id into the package-qualified name used in the
        // message, such as package:id/keyboard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
