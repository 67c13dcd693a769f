/*
 * Holds a ScrollView together with two buttons and a message text from one inflated layout. There
 * is no separate root field: getRoot returns scrollView itself. primaryButton and secondaryButton
 * share a type, so only constructor argument order tells them apart.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollButtonsBinding implements androidx.viewbinding.ViewBinding {

    public final ScrollView scrollView;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatTextView messageText;

    public ScrollButtonsBinding(ScrollView scrollView, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView messageText) {
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
