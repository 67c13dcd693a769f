/*
 * Feeds a RecyclerView with transaction rows. transactions holds pairs of a TransactionEntity and
 * its SdkContextWrapperEntity. onCreateViewHolder inflates the row layout, checks that every
 * required child view exists and wraps them in a TransactionViewHolder. onBindViewHolder fills a
 * row from one pair: title, relative date, status, icon, the Base64 context shown in a WebView and
 * as plain text in the card's content description, and two action buttons for non-OOBMI
 * transactions, whose taps go through TransactionClickListener to the listener screen.
 */
package app.history.ui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.auth.OobType;
import app.auth.SdkContextWrapperEntity;
import app.auth.TransactionEntity;
import app.common.TransactionItemBinding;
import util.RelativeDateFormatter;
import app.dialogs.ErrorDialogs;
import app.transaction.nav.TransactionIconsKt;

import com.google.android.material.card.MaterialCardView;
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Each onCreateViewHolder call replaces this, so it refers only to the views of the most
     * recently created row; rows are bound through their holder's own binding.
     */
    public TransactionItemBinding binding;
    public final ConfigurationParameters configurationParameters;
    public final HistoryListener listener;
    /**
     * Starts as the shared empty list, so getItemCount returns 0 until a list of Pair entries is
     * assigned.
     */
    public List transactions = EmptyList.INSTANCE;

    public TransactionHistoryAdapter(HistoryListener historyListener, ConfigurationParameters configurationParameters) {
        Intrinsics.checkNotNullParameter(historyListener, "listener");
        this.listener = historyListener;
        this.configurationParameters = configurationParameters;
    }

    @Override
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        // Each entry must be a Pair whose first is a TransactionEntity and whose second is an
        // SdkContextWrapperEntity; other types fail on the casts below.
        Pair transactionWithContext = (Pair) this.transactions.get(i);
        Intrinsics.checkNotNullParameter(transactionWithContext, "transactionWithContext");
        TransactionItemBinding transactionItemBinding = transactionViewHolder.binding;
        AppCompatTextView appCompatTextView = transactionItemBinding.titleText;
        TransactionEntity transactionEntity = (TransactionEntity) transactionWithContext.getFirst();
        // The title is set as given, and a null title leaves the text view empty.
        appCompatTextView.setText(transactionEntity.transactionTitle);
        // Stays empty when the transaction has no date, so the description then holds an empty
        // date part and the date view is cleared.
        String str = "";
        Date date = transactionEntity.transactionDate;
        if (date != null) {
            Context context = transactionItemBinding.titleText.getContext();
            Intrinsics.checkNotNull(context);
            String datePattern = context.getString(R.string.transaction_time_pattern);
            Intrinsics.checkNotNullExpressionValue(datePattern, "getString(...)");
            // dateFormat is built from transaction_time_pattern and timeFormat from
            // transaction_date_pattern, both in the device's default locale.
            // RelativeDateFormatter.format receives them along with the today and yesterday
            // section labels.
            SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
            String timePattern = context.getString(R.string.transaction_date_pattern);
            Intrinsics.checkNotNullExpressionValue(timePattern, "getString(...)");
            SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, Locale.getDefault());
            MaterialCardView materialCardView = transactionItemBinding.root;
            String oneMinuteAgoText = materialCardView.getContext().getString(R.string.history_section_today);
            Intrinsics.checkNotNullExpressionValue(oneMinuteAgoText, "getString(...)");
            String fewMinutesAgoText = materialCardView.getContext().getString(R.string.history_section_yesterday);
            Intrinsics.checkNotNullExpressionValue(fewMinutesAgoText, "getString(...)");
            str = RelativeDateFormatter.format(date, dateFormat, timeFormat, oneMinuteAgoText, fewMinutesAgoText);
        }
        transactionItemBinding.dateText.setText(str);
        // The status value is shown as stored, and the icon comes from
        // TransactionIconsKt.getIconResId applied to the whole entity.
        transactionItemBinding.statusText.setText(transactionEntity.transactionStatusValue);
        transactionItemBinding.icon.setImageResource(TransactionIconsKt.getIconResId(transactionEntity));
        WebView webView = transactionItemBinding.transactionContext;
        Intrinsics.checkNotNullExpressionValue(webView, "transactionContext");
        SdkContextWrapperEntity contextWrapper = (SdkContextWrapperEntity) transactionWithContext.getSecond();
        // contextWrapper.contextList must hold at least one entry. Only the first context is
        // shown, and an empty list throws IndexOutOfBoundsException here.
        ErrorDialogs.loadBase64Html(webView, contextWrapper.contextList.get(0).context);
        OobType oobType = OobType.OOBMI;
        OobType transactionType = transactionEntity.type;
        AppCompatButton validButton = transactionItemBinding.secondButton;
        AppCompatButton appCompatButton = transactionItemBinding.button;
        // OOBMI rows hide both buttons and get no new click listeners. Every other type shows
        // both, with the first bound to listener type 0 and the second to type 1.
        if (transactionType == oobType) {
            appCompatButton.setVisibility(View.GONE);
            validButton.setVisibility(View.GONE);
        } else {
            appCompatButton.setVisibility(View.VISIBLE);
            validButton.setVisibility(View.VISIBLE);
            // New listeners are made on every bind because holders are reused for different
            // positions, and each one captures the pair for the current position.
            appCompatButton.setOnClickListener(new TransactionClickListener(transactionViewHolder, transactionWithContext, 0));
            validButton.setOnClickListener(new TransactionClickListener(transactionViewHolder, transactionWithContext, 1));
        }
        // The same first context is decoded from Base64 and read as UTF-8 HTML, then turned into
        // styled text for the accessibility description.
        byte[] decode = Base64.decode(contextWrapper.contextList.get(0).context, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        Spanned fromHtml = Html.fromHtml(new String(decode, charset), 16);
        // Joins label, title, date text and context text with commas; for example, label L, title
        // T, date D and context X give "L, T, D, X". cardView is the same view as the row root.
        String contentDescription = transactionItemBinding.label.getText() + ", " + transactionEntity.transactionTitle + ", " + str + ", " + fromHtml;
        transactionItemBinding.cardView.setContentDescription(contentDescription);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // transaction item layout
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_item, viewGroup, false);
        // missingId names the view reported in the error. It starts at the button id, which is the
        // first one looked up.
        int missingId = R.id.button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.button);
        if (appCompatButton != null) {
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            int viewId = R.id.iconTextBarrier;
            // Each nested check sets viewId to the id it is about to look up, so when a lookup
            // returns null, control falls out to the line that copies viewId into missingId.
            // Example: if status_text is absent, viewId is R.id.status_text at that point and the
            // exception names it. The barrier only has to exist and is not stored.
            if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.iconTextBarrier)) != null) {
                viewId = R.id.status_text;
                AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.status_text);
                if (statusText != null) {
                    viewId = R.id.transactionContext;
                    WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.transactionContext);
                    if (webView != null) {
                        viewId = R.id.transaction_date_text;
                        AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.transaction_date_text);
                        if (dateText != null) {
                            viewId = R.id.transaction_icon;
                            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.transaction_icon);
                            if (iconView != null) {
                                viewId = R.id.transaction_label;
                                AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.transaction_label);
                                if (labelText != null) {
                                    viewId = R.id.transaction_title_text;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.transaction_title_text);
                                    if (titleText != null) {
                                        viewId = R.id.transactionValidButton;
                                        AppCompatButton validButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.transactionValidButton);
                                        if (validButton != null) {
                                            TransactionItemBinding itemBinding = new TransactionItemBinding();
                                            // root and cardView are both the inflated view, which
                                            // must be a MaterialCardView or the earlier cast
                                            // throws ClassCastException.
                                            itemBinding.root = materialCardView;
                                            itemBinding.button = appCompatButton;
                                            itemBinding.cardView = materialCardView;
                                            itemBinding.statusText = statusText;
                                            itemBinding.transactionContext = webView;
                                            itemBinding.dateText = dateText;
                                            itemBinding.icon = iconView;
                                            itemBinding.label = labelText;
                                            itemBinding.titleText = titleText;
                                            itemBinding.secondButton = validButton;
                                            this.binding = itemBinding;
                                            TransactionItemBinding transactionItemBinding = this.binding;
                                            if (transactionItemBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Each holder gets the adapter's listener and
                                            // configurationParameters, which
                                            // TransactionClickListener reads when a button is
                                            // tapped.
                                            TransactionViewHolder transactionViewHolder = new TransactionViewHolder(transactionItemBinding, this.listener, this.configurationParameters);
                                            return transactionViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            missingId = viewId;
        }
        // Reached only when a required view is absent; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
