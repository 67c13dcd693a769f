/*
 * Holds a ConstraintLayout root, a WebView and the images, texts and buttons of one inflated
 * layout as final fields; getRoot returns root, not contentLayout.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final AppCompatImageView iconView;

    public final WebView webView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView secondIconView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView bodyText;

    public final AppCompatButton footerButton;

    /**
     * root and contentLayout, iconView and secondIconView, and actionButton and footerButton are
     * same-typed pairs told apart only by argument position, so this order must match the views
     * passed in.
     */
    public WebViewBinding(ConstraintLayout root, AppCompatButton actionButton, AppCompatImageView iconView, WebView webView, AppCompatTextView titleText, AppCompatImageView secondIconView, ConstraintLayout contentLayout, AppCompatTextView bodyText, AppCompatButton footerButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.webView = webView;
        this.titleText = titleText;
        this.secondIconView = secondIconView;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.footerButton = footerButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
