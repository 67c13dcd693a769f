/*
 * Gives typed access to the title text and two buttons of the onboarding_activate_biometry layout,
 * so callers need no id lookups of their own. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required child under the root and throws on the first one that
 * is absent. Otherwise it returns an instance whose fields stay fixed from then on.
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
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout onboarding_activate_biometry.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnboardingActivateBiometryBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, exposed only through getRoot. bind casts it to
     * LinearLayout, so a layout whose root is another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton actionButton;

    private OnboardingActivateBiometryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull MaterialButton button, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingActivateBiometryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingActivateBiometryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, yet a non-null parent still lets the inflater build
        // layout params for the root. Attaching is then done separately below.
        View root = inflater.inflate(R.layout.onboarding_activate_biometry, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingActivateBiometryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new OnboardingActivateBiometryBinding((LinearLayout) rootView, title, button, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
