/*
 * Keeps one transaction row's views together with the screen listener and the configuration, so
 * click handlers created at bind time can reach both through the holder.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import app.common.TransactionItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionItemBinding binding;
    public final ConfigurationParameters configurationParameters;
    public final HistoryListener listener;

    public TransactionViewHolder(TransactionItemBinding transactionItemBinding, HistoryListener historyListener, ConfigurationParameters configurationParameters) {
        // The root view goes to the RecyclerView.ViewHolder constructor as itemView, and listener
        // and configurationParameters must be non-null.
        super(transactionItemBinding.root);
        Intrinsics.checkNotNullParameter(transactionItemBinding, "binding");
        Intrinsics.checkNotNullParameter(historyListener, "listener");
        Intrinsics.checkNotNullParameter(configurationParameters, "configurationParameters");
        this.binding = transactionItemBinding;
        this.listener = historyListener;
        this.configurationParameters = configurationParameters;
    }
}
