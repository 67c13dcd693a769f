/*
 * Wraps the web_view_fragment layout: a FrameLayout root with a WebView, a ScrollView and a text
 * view found under it. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks the three views up in order and returns a binding only when all are present;
 * otherwise it throws, naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout web_view_fragment.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class WebViewFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView textView;

    private WebViewFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull ScrollView scrollView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.webView = webView;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching is left to the addView below, so bind
        // gets the same root in both cases.
        View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id holding the failed id; for example, a
        // layout with web_view but no scroll_view leaves id at R.id.scroll_view, and the message
        // names it.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout, else it throws
            // ClassCastException.
            return new WebViewFragmentBinding((FrameLayout) rootView, webView, scrollView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
