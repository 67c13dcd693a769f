/*
 * Gives typed access to a title text and a WebView inside the secure_auth_detail layout, rooted at
 * a LinearLayout. inflate builds the view tree and hands it to bind. bind requires both children,
 * checks them in order and throws NullPointerException naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout secure_auth_detail: one operation of the history.
 */
public final class SecureAuthDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * A WebView fetched by id transaction_context. Like the other fields it is final and non-null
     * once bind returns.
     */
    @NonNull
    public final WebView transactionContext;

    private SecureAuthDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull WebView transactionContext) {
        this.rootView = rootView;
        this.title = title;
        this.transactionContext = transactionContext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecureAuthDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but attachToParent false, so the returned root is the inflated
        // layout itself. Adding it to parent is done by the check below.
        View root = inflater.inflate(R.layout.secure_auth_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecureAuthDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Shares the id name title with the activate biometry layout; the search is limited to
            // this root, so the shared name does not matter.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.transaction_context;
            WebView transactionContext = ViewBindings.findChildViewById(rootView, id);
            if (transactionContext == null) {
                break missingId;
            }
            // Reached only when both lookups found a view. The cast to LinearLayout throws
            // ClassCastException if the root has another class.
            return new SecureAuthDetailBinding((LinearLayout) rootView, title, transactionContext);
        }
        // id still holds whichever lookup failed: R.id.title if the first did, otherwise
        // R.id.transaction_context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
