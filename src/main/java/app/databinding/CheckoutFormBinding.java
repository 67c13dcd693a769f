/*
 * Holds every view of one inflated form layout, with a CoordinatorLayout as root, as final fields
 * set once in the constructor. The class only stores the references it is given and performs no
 * lookup or validation, so whatever builds it must pass views already found in the layout. getRoot
 * returns the CoordinatorLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckoutFormBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatImageView iconView;

    public final TextInputEditText firstInputEdit;

    public final TextInputLayout firstInputLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final CheckBox checkBox;

    public final AppCompatButton actionButton;

    public final TextInputEditText secondInputEdit;

    public final TextInputLayout secondInputLayout;

    /**
     * Typed as plain View, so any view type under that id fits this field.
     */
    public final View divider;

    public final AppCompatTextView firstLinkText;

    public final AppCompatTextView secondLinkText;

    public final AppCompatButton submitButton;

    /**
     * Arguments bind by position only: there are two TextInputEditText, two TextInputLayout, three
     * AppCompatTextView and two AppCompatButton parameters, so swapping, for example,
     * firstInputEdit with secondInputEdit or actionButton with submitButton compiles but binds the
     * wrong view.
     */
    public CheckoutFormBinding(CoordinatorLayout root, AppCompatImageView iconView, TextInputEditText firstInputEdit, TextInputLayout firstInputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, CheckBox checkBox, AppCompatButton actionButton, TextInputEditText secondInputEdit, TextInputLayout secondInputLayout, View divider, AppCompatTextView firstLinkText, AppCompatTextView secondLinkText, AppCompatButton submitButton) {
        this.root = root;
        this.iconView = iconView;
        this.firstInputEdit = firstInputEdit;
        this.firstInputLayout = firstInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.secondInputEdit = secondInputEdit;
        this.secondInputLayout = secondInputLayout;
        this.divider = divider;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
        this.submitButton = submitButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
