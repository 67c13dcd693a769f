package app.history.ui;

import app.auth.AuthStatus;
import app.auth.TransactionEntity;
import app.dialogs.ErrorDialogs;
import messaging.TaskGroup;
import selection.ui.SelectionClickListener;
import util.RelativeDateFormatter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;
import com.talnora.ta.whitelabel.v2.presentation.data.HistoryTransaction;
import com.talnora.ta.whitelabel.v2.presentation.data.SectionType;

import j2.H6_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * Flat list mixing section headers and transaction rows. items starts as an empty list, so the
 * adapter shows nothing until the list is replaced.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public TaskGroup contentItemBinding;
    public final ConfigurationParameters configurationParameters;
    /**
     * Each element must be a SectionTransaction or an ItemTransaction. Any other type throws in
     * getItemViewType.
     */
    public List items;
    public final HistoryItemListener listener;
    public o1.d_2 sectionItemBinding;
    public SimpleDateFormat sdfDate;
    public SimpleDateFormat sdfTime;

    public HistoryAdapter(HistoryItemListener listener, ConfigurationParameters configurationParameters) {
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = emptyList;
        this.listener = listener;
        this.configurationParameters = configurationParameters;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the HistoryViewType ordinal. onCreateViewHolder depends on this exact
        // mapping.
        HistoryTransaction historyTransaction = (HistoryTransaction) this.items.get(position);
        if (historyTransaction instanceof HistoryTransaction.SectionTransaction) {
            return HistoryViewType.SECTION.ordinal();
        }
        if (historyTransaction instanceof HistoryTransaction.ItemTransaction) {
            return HistoryViewType.CONTENT.ordinal();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseHistoryViewHolder baseHistoryViewHolder = (BaseHistoryViewHolder) viewHolder;
        HistoryTransaction historyTransaction = (HistoryTransaction) this.items.get(position);
        if (historyTransaction instanceof HistoryTransaction.SectionTransaction) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) baseHistoryViewHolder;
            SectionType sectionType = ((HistoryTransaction.SectionTransaction) historyTransaction).getSectionType();
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            o1.d_2 sectionBinding = sectionViewHolder.binding;
            Context context = ((AppCompatTextView) sectionBinding.c).getContext();
            int sectionOrdinal = sectionType.ordinal();
            TextView sectionTitle = (AppCompatTextView) sectionBinding.c;
            // Section ordinals 0 and 1 reuse the same labels as the relative dates on rows (today
            // and yesterday). Every other section type shares one label.
            switch (sectionOrdinal) {
                case 0:
                    sectionTitle.setText(context.getString(2132017368));
                    // setAccessibilityPaneTitle exists only from API 28, so older devices get the
                    // visible text only.
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(2132017368));
                    }
                    break;
                case 1:
                    sectionTitle.setText(context.getString(2132017369));
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(2132017369));
                    }
                    break;
                default:
                    sectionTitle.setText(context.getString(2132017362));
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(2132017362));
                    }
                    break;
            }
            return;
        }
        if (historyTransaction instanceof HistoryTransaction.ItemTransaction) {
            TransactionItemViewHolder transactionItemViewHolder = (TransactionItemViewHolder) baseHistoryViewHolder;
            TransactionEntity transactionEntity = ((HistoryTransaction.ItemTransaction) historyTransaction).getTransactionEntity();
            Intrinsics.checkNotNullParameter(transactionEntity, "transaction");
            TaskGroup binding = transactionItemViewHolder.binding;
            TextView titleView = (AppCompatTextView) binding.title;
            String title = transactionEntity.title;
            titleView.setText(title);
            ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
            // With no transaction date, the date view keeps whatever a recycled row last showed.
            // The content description then has an empty date part, for example "Title, , Status".
            String formattedDate = "";
            Date date = transactionEntity.transactionDate;
            if (date != null) {
                String todayLabel = rootLayout.getContext().getString(2132017368);
                Intrinsics.checkNotNullExpressionValue(todayLabel, "getString(...)");
                String yesterdayLabel = rootLayout.getContext().getString(2132017369);
                Intrinsics.checkNotNullExpressionValue(yesterdayLabel, "getString(...)");
                String dateText = RelativeDateFormatter.format(date, transactionItemViewHolder.sdfTime, transactionItemViewHolder.sdfDate, todayLabel, yesterdayLabel);
                ((AppCompatTextView) binding.date).setText(dateText);
                formattedDate = dateText;
            }
            Context context = rootLayout.getContext();
            AuthStatus authStatus = transactionEntity.status;
            String statusText = context.getString(ErrorDialogs.getStatusMessageResId(authStatus));
            AppCompatTextView statusView = (AppCompatTextView) binding.status;
            statusView.setText(statusText);
            CharSequence shownStatus = statusView.getText();
            Intrinsics.checkNotNullExpressionValue(shownStatus, "getText(...)");
            // The status view is hidden (GONE, 8) when the resolved message is empty and shown
            // (VISIBLE, 0) otherwise.
            if (shownStatus.length() == 0) {
                statusView.setVisibility(8);
            } else {
                statusView.setVisibility(0);
            }
            // Canceled and timed-out transactions share one muted style and icon, whatever their
            // type.
            boolean interrupted = B5.k_2.d(authStatus, new AuthStatus[]{AuthStatus.CANCELED, AuthStatus.TIMEOUT});
            TextView itemTitle = (AppCompatTextView) binding.title;
            AppCompatImageView iconView = (AppCompatImageView) binding.icon;
            if (interrupted) {
                itemTitle.setTextAppearance(2132083240);
                iconView.setImageResource(2131230892);
                iconView.setColorFilter(d0.b_2.a(iconView.getContext(), 2131100539));
            } else {
                itemTitle.setTextAppearance(2132083239);
                int iconRes;
                switch (transactionEntity.type) {
                    case OOBA:
                        iconRes = 2131230882;
                        break;
                    case OOBVR:
                        iconRes = 2131230910;
                        break;
                    case OOBVS:
                    case OOBVSC:
                        iconRes = 2131230914;
                        break;
                    // OOBMI uses the same icon as OOBVS and OOBVSC.
                    case OOBMI:
                        iconRes = 2131230914;
                        break;
                    default:
                        // An unlisted type throws here, so adding a type requires a new case.
                        throw new NoWhenBranchMatchedException();
                }
                iconView.setImageResource(iconRes);
                iconView.setColorFilter(d0.b_2.a(iconView.getContext(), 2131100538));
            }
            String statusDescription = rootLayout.getContext().getString(ErrorDialogs.getStatusMessageResId(authStatus));
            // Spoken summary, for example "Title, Today 10:15, Approved". The status text is
            // looked up again here instead of reusing statusText.
            String contentDescription = title + ", " + formattedDate + ", " + statusDescription;
            View container = (ConstraintLayout) binding.container;
            container.setContentDescription(contentDescription);
            container.setOnClickListener(new SelectionClickListener(transactionItemViewHolder, 8, transactionEntity));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The formatters are created once, on the first holder creation, and then shared by every
        // row. The default locale is captured at that moment.
        if (this.sdfTime == null) {
            String timePattern = viewGroup.getContext().getString(2132017577);
            Intrinsics.checkNotNullExpressionValue(timePattern, "getString(...)");
            Locale locale = Locale.getDefault();
            this.sdfTime = new SimpleDateFormat(timePattern, locale);
        }
        if (this.sdfDate == null) {
            String datePattern = viewGroup.getContext().getString(2132017569);
            Intrinsics.checkNotNullExpressionValue(datePattern, "getString(...)");
            Locale locale = Locale.getDefault();
            this.sdfDate = new SimpleDateFormat(datePattern, locale);
        }
        if (viewType != HistoryViewType.SECTION.ordinal()) {
            if (viewType != HistoryViewType.CONTENT.ordinal()) {
                throw new IllegalStateException(D1.a_2.e(viewType, "Unknown view type "));
            }
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558534, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
            // missingViewId always holds the next child to look up, so the exception names the
            // first required view that is absent from the layout.
            int missingViewId = 2131362513;
            if (((Barrier) H6_2.a(contentView, 2131362513)) != null) {
                missingViewId = 2131362520;
                AppCompatTextView dateView = (AppCompatTextView) H6_2.a(contentView, 2131362520);
                if (dateView != null) {
                    missingViewId = 2131362523;
                    AppCompatImageView iconView = (AppCompatImageView) H6_2.a(contentView, 2131362523);
                    if (iconView != null) {
                        missingViewId = 2131362528;
                        AppCompatTextView statusView = (AppCompatTextView) H6_2.a(contentView, 2131362528);
                        if (statusView != null) {
                            missingViewId = 2131362529;
                            AppCompatTextView titleView = (AppCompatTextView) H6_2.a(contentView, 2131362529);
                            if (titleView != null) {
                                // contentItemBinding is overwritten on every inflation and holds
                                // only the most recent row. Each holder keeps its own binding.
                                this.contentItemBinding = new TaskGroup(constraintLayout, constraintLayout, dateView, iconView, statusView, titleView);
                                TaskGroup historyBinding = this.contentItemBinding;
                                if (historyBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contentItemBinding");
                                    throw null;
                                }
                                SimpleDateFormat dateFormat = this.sdfDate;
                                if (dateFormat == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sdfDate");
                                    throw null;
                                }
                                SimpleDateFormat timeFormat = this.sdfTime;
                                if (timeFormat != null) {
                                    return new TransactionItemViewHolder(historyBinding, this.listener, dateFormat, timeFormat, this.configurationParameters);
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("sdfTime");
                                throw null;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingViewId)));
        }
        View sectionView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558535, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) sectionView;
        AppCompatTextView sectionTitle = (AppCompatTextView) H6_2.a(sectionView, 2131362403);
        if (sectionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(2131362403)));
        }
        // sectionItemBinding holds only the latest inflated header, the same way
        // contentItemBinding does.
        this.sectionItemBinding = new o1.d_2(frameLayout, 18, sectionTitle);
        o1.d_2 binding = this.sectionItemBinding;
        if (binding != null) {
            return new SectionViewHolder(binding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sectionItemBinding");
        throw null;
    }
}
