/*
 * Binds one row of the selectable_item layout. inflate builds the row from the layout resource,
 * and bind finds the title text and the radio button under its root. bind returns a binding only
 * when both are present. The root field is public, so callers can reach it directly as well as
 * through getRoot.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout selectable_item.xml: one row of the bank or profile choice, its name and
 * its radio button.
 */
public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatRadioButton radioButton;

    private SelectableItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title, @NonNull AppCompatRadioButton radioButton) {
        this.root = root;
        this.title = title;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a row for parent without attaching it; the list attaches it.
     */
    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent is passed so the row's root gets layout params fitting that container.
        return bind(inflater.inflate(R.layout.selectable_item, parent, false));
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: with a title present but no radio_button, the break leaves id at
        // R.id.radio_button and the exception names it.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.radio_button;
            AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            // The cast needs the row's root to be a ConstraintLayout, else it throws
            // ClassCastException.
            return new SelectableItemBinding((ConstraintLayout) rootView, title, radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
