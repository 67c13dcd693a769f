/*
 * Holds the views of one inflated layout, with a CoordinatorLayout root returned by getRoot. The
 * layout combines a WebView, a ShimmerFrameLayout placeholder, a ConstraintLayout Group, three
 * texts, an image and two buttons. The class only stores the references it is given.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class WebShimmerBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatButton actionButton;

    public final ShimmerFrameLayout shimmerLayout;

    public final WebView webView;

    public final AppCompatTextView titleText;

    public final Group group;

    public final AppCompatImageView iconView;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView footerText;

    public final AppCompatButton secondaryButton;

    /**
     * Same-typed arguments bind by position: actionButton and secondaryButton are both
     * AppCompatButton, and titleText, bodyText and footerText are all AppCompatTextView, so
     * swapping any of them compiles but binds the wrong view.
     */
    public WebShimmerBinding(CoordinatorLayout root, AppCompatButton actionButton, ShimmerFrameLayout shimmerLayout, WebView webView, AppCompatTextView titleText, Group group, AppCompatImageView iconView, AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatButton secondaryButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.shimmerLayout = shimmerLayout;
        this.webView = webView;
        this.titleText = titleText;
        this.group = group;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
