/*
 * Holds a ConstraintLayout root, two TextViews, an AppCompatButton and two LottieAnimationView
 * views of one inflated layout, all final fields set once by the constructor; getRoot returns
 * root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final AppCompatButton actionButton;

    public final TextView subtitleText;

    public final LottieAnimationView primaryAnimation;

    public final LottieAnimationView secondaryAnimation;

    /**
     * titleText and subtitleText share a type, as do primaryAnimation and secondaryAnimation, so
     * only argument position tells each pair apart.
     */
    public LottieLayoutBinding(ConstraintLayout root, TextView titleText, AppCompatButton actionButton, TextView subtitleText, LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
