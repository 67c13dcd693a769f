/*
 * Holds the views of one inflated list layout: three ConstraintLayouts, texts, images, a
 * RecyclerView, a SwipeRefreshLayout and two ShimmerFrameLayout placeholders. Fields are final and
 * set only through the constructor, so a binding always points at the same views. getRoot returns
 * the root ConstraintLayout, not contentLayout or headerLayout.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListShimmerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconView;

    public final ConstraintLayout headerLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final RecyclerView recyclerView;

    public final AppCompatTextView footerText;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final ShimmerFrameLayout firstShimmer;

    public final ShimmerFrameLayout secondShimmer;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments match by position only: three ConstraintLayout parameters (root, contentLayout,
     * headerLayout), three AppCompatTextView, five AppCompatImageView and two ShimmerFrameLayout.
     * Reordering any of these within its type compiles but binds the wrong view, and root must
     * come first because getRoot returns it.
     */
    public ListShimmerBinding(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatImageView iconView, ConstraintLayout headerLayout, AppCompatTextView subtitleText, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, RecyclerView recyclerView, AppCompatTextView footerText, AppCompatImageView firstImage, AppCompatImageView secondImage, ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
