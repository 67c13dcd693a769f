/*
 * Keeps the views of one operation card in public, writable fields. There is no constructor or
 * lookup here, so every field starts as null until the adapter assigns it directly.
 */
package app.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one pending operation card (layout transaction_item), filled in by
 * TransactionHistoryAdapter once every view is found.
 */
public final class TransactionItemBinding implements ViewBinding {
    public MaterialCardView root;
    public AppCompatButton button;
    public MaterialCardView cardView;
    public AppCompatTextView statusText;
    public WebView transactionContext;
    public AppCompatTextView dateText;
    public AppCompatImageView icon;
    public AppCompatTextView label;
    public AppCompatTextView titleText;
    public AppCompatButton secondButton;

    /**
     * Returns whatever root holds at that moment, which is null until the adapter has assigned it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
