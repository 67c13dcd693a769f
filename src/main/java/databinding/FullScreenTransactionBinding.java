/*
 * Gives typed access to the full_screen_transaction layout: a FrameLayout root with an image view,
 * two text views, a WebView, two MaterialButtons and a ProgressBar. Each inflate overload ends in
 * bind, which fetches the seven children by id in declaration order and builds the instance only
 * when all exist. Nothing here loads content into the WebView or sets listeners; the class only
 * holds references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout full_screen_transaction: the operation shown full screen as the server sent it.
 */
public final class FullScreenTransactionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView transactionIcon;

    @NonNull
    public final AppCompatTextView transactionTitle;

    @NonNull
    public final AppCompatTextView transactionDate;

    /**
     * A WebView, not a text view. Whatever fills it is set by the code that uses this binding.
     */
    @NonNull
    public final WebView transactionContext;

    @NonNull
    public final MaterialButton refuseButton;

    /**
     * Uses the same R.id.confirm_button as the bottom sheet binding. Lookups stay scoped to each
     * rootView, so the two do not clash.
     */
    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ProgressBar progress;

    private FullScreenTransactionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView transactionIcon, @NonNull AppCompatTextView transactionTitle, @NonNull AppCompatTextView transactionDate, @NonNull WebView transactionContext, @NonNull MaterialButton refuseButton, @NonNull MaterialButton confirmButton, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.transactionIcon = transactionIcon;
        this.transactionTitle = transactionTitle;
        this.transactionDate = transactionDate;
        this.transactionContext = transactionContext;
        this.refuseButton = refuseButton;
        this.confirmButton = confirmButton;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullScreenTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullScreenTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root instead of
        // the parent.
        View root = inflater.inflate(R.layout.full_screen_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullScreenTransactionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break always leaves it on the view that was
        // missing.
        missingId: {
            id = R.id.transaction_icon;
            AppCompatImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (transactionIcon == null) {
                break missingId;
            }
            id = R.id.transaction_title;
            AppCompatTextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionTitle == null) {
                break missingId;
            }
            id = R.id.transaction_date;
            AppCompatTextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }
            id = R.id.transaction_context;
            WebView transactionContext = ViewBindings.findChildViewById(rootView, id);
            if (transactionContext == null) {
                break missingId;
            }
            id = R.id.refuse_button;
            MaterialButton refuseButton = ViewBindings.findChildViewById(rootView, id);
            if (refuseButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.progress;
            // progress is the last of seven lookups, so it is reported missing only when the six
            // before it were found.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new FullScreenTransactionBinding((FrameLayout) rootView, transactionIcon, transactionTitle, transactionDate, transactionContext, refuseButton, confirmButton, progress);
        }
        // Builds the message from the resource name, for example package:id/transaction_context
        // when the WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
