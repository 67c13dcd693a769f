package app.history.ui;

import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a section header. The header's title text view is in binding.c.
 */
public final class SectionViewHolder extends BaseHistoryViewHolder {
    public final o1.d_2 binding;

    public SectionViewHolder(o1.d_2 binding) {
        super((FrameLayout) binding.b);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
