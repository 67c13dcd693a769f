/*
 * Wraps the inflated splash_screen layout: inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up the logo image and the title text and throws when
 * either is absent, so a returned binding always holds both. The instance keeps nothing beyond
 * those final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout splash_screen.xml, as the view binding generator writes it: one field per
 * view with an id, looked up once in bind.
 */
public final class SplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MaterialTextView splashTitle;

    private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo,
            @NonNull MaterialTextView splashTitle) {
        this.rootView = rootView;
        this.logo = logo;
        this.splashTitle = splashTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params; false keeps the inflater from attaching,
        // which is left to the explicit addView below.
        View root = inflater.inflate(R.layout.splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashScreenBinding bind(@NonNull View rootView) {
        int id = R.id.logo;
        AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = R.id.splash_title;
            MaterialTextView splashTitle = ViewBindings.findChildViewById(rootView, id);
            if (splashTitle != null) {
                // The cast needs the layout root to be a ConstraintLayout; any other root class
                // throws ClassCastException here.
                return new SplashScreenBinding((ConstraintLayout) rootView, logo, splashTitle);
            }
        }
        // id still holds the last id tried: if the logo is found but the title is not, the message
        // names splash_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
