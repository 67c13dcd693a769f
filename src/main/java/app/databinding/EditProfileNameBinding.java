/*
 * Inflates the profile name editing layout and resolves its title, name input, edit text and two
 * buttons into final fields. Both inflate overloads end in bind, which looks up each view once by
 * id. bind then either builds the binding or throws, naming the first id it could not find, so
 * later code reads the fields with no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout edit_profile_name.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class EditProfileNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextInputLayout nameInputView;

    @NonNull
    public final TextInputEditText updateProfileNameEditText;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final MaterialButton continueAction;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private EditProfileNameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull TextInputLayout nameInputView, @NonNull TextInputEditText updateProfileNameEditText, @NonNull MaterialButton cancel, @NonNull MaterialButton continueAction) {
        this.rootView = rootView;
        this.title = title;
        this.nameInputView = nameInputView;
        this.updateProfileNameEditText = updateProfileNameEditText;
        this.cancel = cancel;
        this.continueAction = continueAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and the layout parameters from its
        // XML are not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when a parent is given. The parent only
        // supplies layout parameters; with attachToRoot true the inflater would return the parent
        // instead of the layout's root, which bind needs. Attaching is done by the addView below.
        View root = inflater.inflate(R.layout.edit_profile_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileNameBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup breaks out of the
        // block, the message below names that view. The checks run in the order of the fields and
        // stop at the first missing one.
        int id;
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.name_input_view;
            TextInputLayout nameInputView = ViewBindings.findChildViewById(rootView, id);
            if (nameInputView == null) {
                break missingId;
            }

            id = R.id.update_profile_name_edit_text;
            TextInputEditText updateProfileNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (updateProfileNameEditText == null) {
                break missingId;
            }

            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.continue_action;
            MaterialButton continueAction = ViewBindings.findChildViewById(rootView, id);
            if (continueAction == null) {
                break missingId;
            }

            // The cast requires rootView to be the LinearLayout root of edit_profile_name; any
            // other view type throws ClassCastException here.
            return new EditProfileNameBinding((LinearLayout) rootView, title, nameInputView, updateProfileNameEditText, cancel, continueAction);
        }
        // Reached only through a break. For example, if update_profile_name_edit_text is absent,
        // id still holds that id, and its full resource name goes into the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
