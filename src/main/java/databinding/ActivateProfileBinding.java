/*
 * Wraps the activate_profile layout in a holder with a ConstraintLayout root, two text views, a
 * button and two Lottie animation views. inflate builds the view tree and passes it to bind, which
 * fetches the five children by id in declaration order before calling the constructor. The
 * instance keeps only these final references and adds no behaviour of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout activate_profile.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class ActivateProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final AppCompatButton primaryAction;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final LottieAnimationView progressAnimation;

    public ActivateProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText, @NonNull AppCompatButton primaryAction, @NonNull TextView messageText, @NonNull LottieAnimationView successAnimation, @NonNull LottieAnimationView progressAnimation) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.primaryAction = primaryAction;
        this.messageText = messageText;
        this.successAnimation = successAnimation;
        this.progressAnimation = progressAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activate_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivateProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below assigns id before searching, so when a break leaves the block, id
        // names the first view that was absent.
        missingId: {
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.primary_action;
            AppCompatButton primaryAction = ViewBindings.findChildViewById(rootView, id);
            if (primaryAction == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.success_animation;
            // The generic result is cast to LottieAnimationView on assignment. A view of another
            // class under success_animation therefore causes a ClassCastException instead of the
            // missing-view error.
            LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            id = R.id.progress_animation;
            LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
            if (progressAnimation == null) {
                break missingId;
            }

            return new ActivateProfileBinding((ConstraintLayout) rootView, headerText, primaryAction, messageText, successAnimation, progressAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers handling a broken layout must catch NullPointerException, since that is the
        // exception this method throws for a missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
