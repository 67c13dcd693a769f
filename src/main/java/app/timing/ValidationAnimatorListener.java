/*
 * Ties the end of the validation animation to the view model: when the animation ends it launches
 * DelayedEmitCoroutine in the view model's scope, while start, repeat and cancel only write a
 * debug log. Because the coroutine runs in viewModelScope, it is cancelled when the view model is
 * cleared rather than when the animation or view goes away.
 */
package app.timing;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class ValidationAnimatorListener implements Animator.AnimatorListener {
    public final ValidateTransactionDialogFragment fragment;

    public ValidationAnimatorListener(ValidateTransactionDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android still calls onAnimationEnd after a cancel, so a cancelled animation also triggers
     * the end-time launch.
     */
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // The view model is fetched at end time, so the fragment must still be able to supply it
        // when the animation finishes.
        ValidationViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedEmitCoroutine(viewModel, null));
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }

    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(null, args);
    }
}
