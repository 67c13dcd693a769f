package app.timing;

import android.animation.Animator;

import androidx.lifecycle.S_2;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import app.coroutines.cancel.A_2;

/**
 * Only the end of the animation matters; cancel, repeat and start just log.
 */
public final class ValidationAnimatorListener implements Animator.AnimatorListener {
    public final ValidateTransactionDialogFragment fragment;

    public ValidationAnimatorListener(ValidateTransactionDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationCancel(Animator animator) {
        O5.i.f(animator, "animation");
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.n(args);
    }

    public void onAnimationEnd(Animator animator) {
        O5.i.f(animator, "animation");
        ValidationViewModel viewModel = this.fragment.getViewModel();
        // Runs in the view model's own scope, so the follow-up stops if the view model is cleared.
        A_2.k(S_2.h(viewModel), null, null, new DelayedEmitCoroutine(viewModel, null), 3);
    }

    public void onAnimationRepeat(Animator animator) {
        O5.i.f(animator, "animation");
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.n(args);
    }

    public void onAnimationStart(Animator animator) {
        O5.i.f(animator, "animation");
        w3.d_2 logger = H7.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        w3.d_2.n(args);
    }
}
