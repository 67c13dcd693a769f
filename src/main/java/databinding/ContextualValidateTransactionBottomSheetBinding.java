/*
 * Binds the contextual_validate_transaction_bottom_sheet layout, whose FrameLayout root holds a
 * ShimmerFrameLayout, a LinearLayout and two MaterialButtons. Views pass from inflate into bind,
 * which checks the four ids in order and builds the instance only if all are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout contextual_validate_transaction_bottom_sheet.
 */
public final class ContextualValidateTransactionBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout contentGroup;

    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Private and reached only through bind, after all four lookups have returned non-null views.
     */
    private ContextualValidateTransactionBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout contentGroup, @NonNull MaterialButton dismissButton, @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.contentGroup = contentGroup;
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContextualValidateTransactionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached and without a parent. The caller adds getRoot() to a container
        // if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContextualValidateTransactionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contextual_validate_transaction_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContextualValidateTransactionBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // On any break, control skips the return and reaches the throw with id set to the id of
        // the view that was not found.
        missingId: {
            id = R.id.shimmer_layout;
            // A root that is not a ViewGroup has no children to search. The shimmer_layout lookup
            // then returns null, and that id is reported even though no other lookup was tried.
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.content_group;
            LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.dismiss_button;
            MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Throws ClassCastException when rootView is not a FrameLayout.
            return new ContextualValidateTransactionBottomSheetBinding((FrameLayout) rootView, shimmerLayout, contentGroup, dismissButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
