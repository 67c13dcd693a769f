/*
 * Maps the device_name layout to typed fields: a LinearLayout root, a title, a TextInputLayout
 * paired with a TextInputEditText, and two MaterialButtons. inflate builds the views, and bind
 * fetches the five children by id in a fixed order before calling the private constructor. A
 * missing child ends bind with a NullPointerException naming the first id not found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout device_name.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class DeviceNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextInputLayout updateDeviceNameLayout;

    /**
     * Looked up by its own id, independently of updateDeviceNameLayout. bind does not check that
     * the edit text sits inside that layout.
     */
    @NonNull
    public final TextInputEditText updateDeviceNameEditText;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    private DeviceNameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull TextInputLayout updateDeviceNameLayout, @NonNull TextInputEditText updateDeviceNameEditText, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.title = title;
        this.updateDeviceNameLayout = updateDeviceNameLayout;
        this.updateDeviceNameEditText = updateDeviceNameEditText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind then expects
        // to be a LinearLayout.
        View root = inflater.inflate(R.layout.device_name, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.update_device_name_layout;
            TextInputLayout updateDeviceNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateDeviceNameLayout == null) {
                break missingId;
            }

            // Example: if update_device_name_layout is present but update_device_name_edit_text is
            // absent, id becomes R.id.update_device_name_edit_text before the failing lookup, and
            // the two button lookups are skipped.
            id = R.id.update_device_name_edit_text;
            TextInputEditText updateDeviceNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (updateDeviceNameEditText == null) {
                break missingId;
            }

            id = R.id.first_button;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new DeviceNameBinding((LinearLayout) rootView, title, updateDeviceNameLayout, updateDeviceNameEditText, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
