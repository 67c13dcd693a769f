/*
 * Binds the secure_auth_history layout, whose root is a ConstraintLayout holding image, text,
 * layout, shimmer, refresh, list and button views. inflate creates the tree and delegates to bind.
 * bind resolves thirteen children in a fixed order and throws NullPointerException naming the
 * first absent id. Only when all are present does it cast the root and return an instance whose
 * fields stay fixed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout secure_auth_history: the history screen with its profile and bank headers, the list and its empty state.
 */
public final class SecureAuthHistoryBinding implements ViewBinding {
    /**
     * The cast in bind applies to the root only; multiProfileContainer is another ConstraintLayout
     * found by id below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final ConstraintLayout multiProfileContainer;

    /**
     * A ShimmerFrameLayout from the Facebook shimmer library, fetched by id like the other fields.
     * It is separate from bankShimmer, and each has its own id.
     */
    @NonNull
    public final ShimmerFrameLayout profileShimmer;

    @NonNull
    public final AppCompatTextView multiProfileCurrentProfileName;

    @NonNull
    public final AppCompatImageView profileSelector;

    /**
     * Typed as LinearLayout, so the lookup for id bank throws ClassCastException if that view has
     * another class.
     */
    @NonNull
    public final LinearLayout bank;

    @NonNull
    public final ShimmerFrameLayout bankShimmer;

    @NonNull
    public final AppCompatTextView bankName;

    @NonNull
    public final AppCompatImageView filter;

    /**
     * SwipeRefreshLayout with id refresh. It is distinct from refreshButton, an image button with
     * its own id, and both are required.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * RecyclerView with id list; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyState;

    @NonNull
    public final AppCompatImageButton refreshButton;

    private SecureAuthHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo, @NonNull ConstraintLayout multiProfileContainer, @NonNull ShimmerFrameLayout profileShimmer, @NonNull AppCompatTextView multiProfileCurrentProfileName, @NonNull AppCompatImageView profileSelector, @NonNull LinearLayout bank, @NonNull ShimmerFrameLayout bankShimmer, @NonNull AppCompatTextView bankName, @NonNull AppCompatImageView filter, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView list, @NonNull AppCompatTextView emptyState, @NonNull AppCompatImageButton refreshButton) {
        this.rootView = rootView;
        this.logo = logo;
        this.multiProfileContainer = multiProfileContainer;
        this.profileShimmer = profileShimmer;
        this.multiProfileCurrentProfileName = multiProfileCurrentProfileName;
        this.profileSelector = profileSelector;
        this.bank = bank;
        this.bankShimmer = bankShimmer;
        this.bankName = bankName;
        this.filter = filter;
        this.refresh = refresh;
        this.list = list;
        this.emptyState = emptyState;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureAuthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no layout params until it is added to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecureAuthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.secure_auth_history, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent. Otherwise
            // it adds the inflated root after inflation, keeping the returned root the
            // ConstraintLayout and not parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecureAuthHistoryBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // Labeled block where each failed lookup breaks straight to the error code after it. Later
        // lookups never run once one view is missing.
        missingId: {
            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.multi_profile_container;
            ConstraintLayout multiProfileContainer = ViewBindings.findChildViewById(rootView, id);
            if (multiProfileContainer == null) {
                break missingId;
            }
            id = R.id.profile_shimmer;
            ShimmerFrameLayout profileShimmer = ViewBindings.findChildViewById(rootView, id);
            if (profileShimmer == null) {
                break missingId;
            }
            id = R.id.multi_profile_current_profile_name;
            AppCompatTextView multiProfileCurrentProfileName = ViewBindings.findChildViewById(rootView, id);
            if (multiProfileCurrentProfileName == null) {
                break missingId;
            }
            id = R.id.profile_selector;
            AppCompatImageView profileSelector = ViewBindings.findChildViewById(rootView, id);
            if (profileSelector == null) {
                break missingId;
            }
            // The lookup order decides which id is reported when several are missing. Here bank is
            // checked after the five profile-related views.
            id = R.id.bank;
            LinearLayout bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }
            id = R.id.bank_shimmer;
            ShimmerFrameLayout bankShimmer = ViewBindings.findChildViewById(rootView, id);
            if (bankShimmer == null) {
                break missingId;
            }
            id = R.id.bank_name;
            AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.filter;
            AppCompatImageView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }
            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.empty_state;
            AppCompatTextView emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // Final required lookup; a layout lacking refresh_button fails even though all twelve
            // earlier views were found.
            id = R.id.refresh_button;
            AppCompatImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. Several share a type, such as
            // the four image views or the text views, so swapping them would compile but bind the
            // wrong views.
            return new SecureAuthHistoryBinding((ConstraintLayout) rootView, logo, multiProfileContainer, profileShimmer, multiProfileCurrentProfileName, profileSelector, bank, bankShimmer, bankName, filter, refresh, list, emptyState, refreshButton);
        }
        // Worked case: if the layout lacks empty_state, the eleven earlier lookups succeed and id
        // holds R.id.empty_state at the break. The message ends with its package-qualified name
        // ending in id/empty_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
