package app.history.ui;

import app.databinding.HistorySectionBinding;

import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a section header. The header's title text view is in binding.title.
 */
public final class SectionViewHolder extends BaseHistoryViewHolder {
    public final HistorySectionBinding binding;

    public SectionViewHolder(HistorySectionBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
