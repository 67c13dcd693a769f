/*
 * View holder for one transaction row. It keeps the row's item binding, the click listener, the
 * date and time formatters shared by the adapter, and the configuration parameters.
 */
package app.history.ui;

import app.databinding.HistoryItemBinding;


import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionItemViewHolder extends BaseHistoryViewHolder {
    public final HistoryItemBinding binding;
    public final HistoryItemListener listener;
    public final SimpleDateFormat sdfDate;
    public final SimpleDateFormat sdfTime;
    public final ConfigurationParameters configurationParameters;

    /**
     * All five arguments are null-checked, but binding.root is read in the super call first, so a
     * null binding fails with a NullPointerException before its named check runs.
     */
    public TransactionItemViewHolder(HistoryItemBinding binding, HistoryItemListener listener, SimpleDateFormat sdfDate, SimpleDateFormat sdfTime, ConfigurationParameters configurationParameters) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(sdfDate, "sdfDate");
        Intrinsics.checkNotNullParameter(sdfTime, "sdfTime");
        Intrinsics.checkNotNullParameter(configurationParameters, "configurationParameters");
        this.binding = binding;
        this.listener = listener;
        this.sdfDate = sdfDate;
        this.sdfTime = sdfTime;
        this.configurationParameters = configurationParameters;
    }
}
