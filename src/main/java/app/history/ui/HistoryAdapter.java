/*
 * RecyclerView adapter for the transaction history list, which mixes section headers with
 * transaction rows. getItemViewType maps each HistoryTransaction subtype to a HistoryViewType
 * ordinal. onCreateViewHolder inflates and checks the matching layout and gives content holders
 * the shared date and time formatters. onBindViewHolder then fills titles, relative dates, status
 * text, icons, tint and accessibility text. The formatters are created lazily on the first holder
 * creation and reused afterwards. The adapter itself never changes the items list after the
 * constructor sets it to the empty list.
 */
package app.history.ui;

import app.auth.AuthStatus;
import app.auth.TransactionEntity;
import app.dialogs.ErrorDialogs;
import app.databinding.HistoryItemBinding;
import app.databinding.HistorySectionBinding;
import util.RelativeDateFormatter;
import selection.ui.SelectionClickListener;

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

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the binding of the most recently created content row; each new content holder
     * overwrites it, so it does not identify any particular row.
     */
    public HistoryItemBinding contentItemBinding;
    public final ConfigurationParameters configurationParameters;
    /**
     * Positions index straight into this list, and each element must be a SectionTransaction or an
     * ItemTransaction; any other element makes getItemViewType throw NoWhenBranchMatchedException.
     */
    public List items;
    public final HistoryItemListener listener;
    /**
     * Like contentItemBinding, this keeps only the latest section binding created.
     */
    public HistorySectionBinding sectionItemBinding;
    /**
     * Built once from the parent's context and the default locale, then shared by reference with
     * every TransactionItemViewHolder; a later locale change is not picked up by this adapter
     * instance.
     */
    public SimpleDateFormat sdfDate;
    public SimpleDateFormat sdfTime;

    /**
     * Only listener is null-checked here. TransactionItemViewHolder rejects a null
     * configurationParameters, so a null value here fails when the first content row is created.
     */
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
        // Example: for items [SectionTransaction, ItemTransaction, ItemTransaction], positions 0,
        // 1 and 2 give SECTION.ordinal() 0, then CONTENT.ordinal() 1 twice.
        HistoryTransaction historyTransaction = (HistoryTransaction) this.items.get(position);
        if (historyTransaction instanceof HistoryTransaction.SectionTransaction) {
            return HistoryViewType.SECTION.ordinal();
        }
        if (historyTransaction instanceof HistoryTransaction.ItemTransaction) {
            return HistoryViewType.CONTENT.ordinal();
        }
        // A HistoryTransaction of any other subtype is rejected here, before a holder is ever
        // created for it.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts assume the holder was made by onCreateViewHolder for this position's view
        // type. This method and getItemViewType must classify each item the same way, or the
        // subtype casts below fail.
        BaseHistoryViewHolder baseHistoryViewHolder = (BaseHistoryViewHolder) viewHolder;
        HistoryTransaction historyTransaction = (HistoryTransaction) this.items.get(position);
        if (historyTransaction instanceof HistoryTransaction.SectionTransaction) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) baseHistoryViewHolder;
            SectionType sectionType = ((HistoryTransaction.SectionTransaction) historyTransaction).getSectionType();
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            HistorySectionBinding sectionBinding = sectionViewHolder.binding;
            Context context = sectionBinding.title.getContext();
            // Ordinal 0 shows the today label and 1 the yesterday label; every other ordinal falls
            // through to the earlier label.
            int sectionOrdinal = sectionType.ordinal();
            TextView sectionTitle = sectionBinding.title;
            switch (sectionOrdinal) {
                case 0:
                    sectionTitle.setText(context.getString(R.string.history_section_today));
                    // setAccessibilityPaneTitle exists only from API 28, so on older devices the
                    // header gets just its visible text.
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(R.string.history_section_today));
                    }
                    break;
                case 1:
                    sectionTitle.setText(context.getString(R.string.history_section_yesterday));
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(R.string.history_section_yesterday));
                    }
                    break;
                default:
                    sectionTitle.setText(context.getString(R.string.history_section_earlier));
                    if (Build.VERSION.SDK_INT >= 28) {
                        sectionTitle.setAccessibilityPaneTitle(context.getString(R.string.history_section_earlier));
                    }
                    break;
            }
            return;
        }
        // Items of neither subtype are skipped here, but getItemViewType has already thrown for
        // them.
        if (historyTransaction instanceof HistoryTransaction.ItemTransaction) {
            TransactionItemViewHolder transactionItemViewHolder = (TransactionItemViewHolder) baseHistoryViewHolder;
            TransactionEntity transactionEntity = ((HistoryTransaction.ItemTransaction) historyTransaction).getTransactionEntity();
            Intrinsics.checkNotNullParameter(transactionEntity, "transaction");
            HistoryItemBinding binding = transactionItemViewHolder.binding;
            TextView titleView = binding.title;
            String title = transactionEntity.transactionTitle;
            titleView.setText(title);
            ConstraintLayout rootLayout = binding.root;
            // With no transaction date, the date view is cleared.
            // The content description then has an empty date part, for example "Title, , Status".
            String formattedDate = "";
            Date date = transactionEntity.transactionDate;
            if (date != null) {
                String todayLabel = rootLayout.getContext().getString(R.string.history_section_today);
                Intrinsics.checkNotNullExpressionValue(todayLabel, "getString(...)");
                String yesterdayLabel = rootLayout.getContext().getString(R.string.history_section_yesterday);
                Intrinsics.checkNotNullExpressionValue(yesterdayLabel, "getString(...)");
                // The holder's shared time and date formatters go to RelativeDateFormatter
                // together with the localized today and yesterday labels.
                String dateText = RelativeDateFormatter.format(date, transactionItemViewHolder.sdfTime, transactionItemViewHolder.sdfDate, todayLabel, yesterdayLabel);
                formattedDate = dateText;
            }
            binding.date.setText(formattedDate);
            Context context = rootLayout.getContext();
            AuthStatus authStatus = transactionEntity.status;
            // The message resource comes from ErrorDialogs.getStatusMessageResId for this status.
            // The text is then read back from the view, so the visibility check below follows what
            // is actually displayed.
            String statusText = context.getString(ErrorDialogs.getStatusMessageResId(authStatus));
            AppCompatTextView statusView = binding.status;
            statusView.setText(statusText);
            CharSequence shownStatus = statusView.getText();
            Intrinsics.checkNotNullExpressionValue(shownStatus, "getText(...)");
            // The status view is hidden (GONE) when the resolved message is empty and shown
            // (VISIBLE) otherwise.
            if (shownStatus.length() == 0) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            // CANCELED and TIMEOUT both count as interrupted. Such rows get the muted title style,
            // the interrupted icon and the muted tint whatever their transaction type, and they
            // skip the type switch below.
            boolean interrupted = ArraysKt.contains(new AuthStatus[]{AuthStatus.CANCELED, AuthStatus.TIMEOUT}, authStatus);
            TextView itemTitle = binding.title;
            AppCompatImageView iconView = binding.icon;
            // Both branches set the title style, icon and tint, so a recycled view never keeps the
            // previous row's appearance.
            if (interrupted) {
                itemTitle.setTextAppearance(R.style.TextAppearance_Security_HistoryTitle_Muted);
                iconView.setImageResource(R.drawable.ic_operation_interrupted);
                iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.history_icon_tint_muted));
            } else {
                itemTitle.setTextAppearance(R.style.TextAppearance_Security_HistoryTitle);
                int iconRes;
                // Any type other than the five listed throws NoWhenBranchMatchedException during
                // binding. OOBVS, OOBVSC and OOBMI all share the signature icon.
                switch (transactionEntity.type) {
                    case OOBA:
                        iconRes = R.drawable.ic_operation_authentication;
                        break;
                    case OOBVR:
                        iconRes = R.drawable.ic_operation_refusal;
                        break;
                    case OOBVS:
                    case OOBVSC:
                        iconRes = R.drawable.ic_operation_signature;
                        break;
                    case OOBMI:
                        iconRes = R.drawable.ic_operation_signature;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                iconView.setImageResource(iconRes);
                iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.history_icon_tint));
            }
            // The status message is resolved again for the description. For title T, date text D
            // and status S, the container reads "T, D, S".
            String statusDescription = rootLayout.getContext().getString(ErrorDialogs.getStatusMessageResId(authStatus));
            String contentDescription = title + ", " + formattedDate + ", " + statusDescription;
            View container = binding.container;
            container.setContentDescription(contentDescription);
            // The click handler is set again on every bind, so a tap always carries the
            // transaction this recycled holder currently shows.
            container.setOnClickListener(new SelectionClickListener(transactionItemViewHolder, 8, transactionEntity));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both formatters come from the first parent context seen and are created only once; later
        // holders reuse them.
        if (this.sdfTime == null) {
            String timePattern = viewGroup.getContext().getString(R.string.transaction_time_pattern);
            Intrinsics.checkNotNullExpressionValue(timePattern, "getString(...)");
            Locale locale = Locale.getDefault();
            this.sdfTime = new SimpleDateFormat(timePattern, locale);
        }
        if (this.sdfDate == null) {
            String datePattern = viewGroup.getContext().getString(R.string.transaction_date_pattern);
            Intrinsics.checkNotNullExpressionValue(datePattern, "getString(...)");
            Locale locale = Locale.getDefault();
            this.sdfDate = new SimpleDateFormat(datePattern, locale);
        }
        // Only the two HistoryViewType ordinals are accepted, and any other value fails with
        // IllegalStateException. The section layout is handled after this block.
        if (viewType != HistoryViewType.SECTION.ordinal()) {
            if (viewType != HistoryViewType.CONTENT.ordinal()) {
                throw new IllegalStateException("Unknown view type " + viewType);
            }
            // Inflated with attachToRoot false, because RecyclerView attaches each row itself.
            View contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item, viewGroup, false);
            ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
            // missingViewId holds the id of the next required child to look up, and each view
            // found moves it on. If one lookup fails, the exception names exactly that view.
            // Example: with the barrier and date present but no icon, the chain falls through with
            // missingViewId set to history_item_icon.
            int missingViewId = R.id.history_item_barrier;
            if (((Barrier) ViewBindings.findChildViewById(contentView, R.id.history_item_barrier)) != null) {
                missingViewId = R.id.history_item_date;
                AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.history_item_date);
                if (dateView != null) {
                    missingViewId = R.id.history_item_icon;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.history_item_icon);
                    if (iconView != null) {
                        missingViewId = R.id.history_item_status;
                        AppCompatTextView statusView = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.history_item_status);
                        if (statusView != null) {
                            missingViewId = R.id.history_item_title;
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.history_item_title);
                            if (titleView != null) {
                                // The inflated ConstraintLayout fills two of the binding's view
                                // slots. binding.root and binding.container are then the views
                                // that onBindViewHolder uses.
                                this.contentItemBinding = new HistoryItemBinding(constraintLayout, constraintLayout, dateView, iconView, statusView, titleView);
                                HistoryItemBinding historyBinding = this.contentItemBinding;
                                // sdfDate and sdfTime are set at the start of this method and the
                                // binding just above, so these checks pass on this path.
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
            // Reached when any required child is absent; the message shows the resource name of
            // the first missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingViewId)));
        }
        // A section header needs only its title view; a missing title fails the same way a missing
        // content child does.
        View sectionView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_section, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) sectionView;
        AppCompatTextView sectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(sectionView, R.id.history_section_title);
        if (sectionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(R.id.history_section_title)));
        }
        this.sectionItemBinding = new HistorySectionBinding(frameLayout, sectionTitle);
        HistorySectionBinding binding = this.sectionItemBinding;
        if (binding != null) {
            return new SectionViewHolder(binding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("sectionItemBinding");
        throw null;
    }
}
