/*
 * Forwards touch drags from a view to a popup, in one of two modes fixed by the constructor. Mode
 * 0 wraps an ActionMenuItemView and reaches its popup through the host in its d0 field. Mode 1
 * wraps a MenuItemHost whose presenter owns the overflow popup. The overridden popup(),
 * startForwarding() and stopForwarding() each switch on mode and cast target to match, so target's
 * type must agree with the mode.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import widget.ActionPopupCallback;
import widget.ForwardingListenerBase;
import widget.MenuItemHost;
import widget.SubMenuPopup;

public final class ActionMenuItemForwarder extends ForwardingListenerBase {
    /**
     * Only the constructors set this, to 0 or 1; any other value would take the default branches
     * in popup and startForwarding but call super in stopForwarding.
     */
    public final int mode;
    public final View target;

    @Override // widget.ForwardingListenerBase
    public final ShowablePopup popup() {
        // Every missing link in the chain of host, presenter and controller yields null instead of
        // throwing.
        switch (this.mode) {
            case 0:
                ActionMenuItemHost actionMenuItemHost = ((ActionMenuItemView) this.target).d0;
                if (actionMenuItemHost != null) {
                    PopupController popupController = ((ActionPopupCallback) actionMenuItemHost).presenter.actionButtonController;
                    if (popupController != null) {
                        return popupController.getPopup();
                    }
                    return null;
                }
                return null;
            default:
                PopupController popupController2 = ((MenuItemHost) this.target).presenter.overflowController;
                if (popupController2 == null) {
                    return null;
                }
                return popupController2.getPopup();
        }
    }

    @Override // widget.ForwardingListenerBase
    public final boolean startForwarding() {
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.target;
                MenuItemChecker menuItemChecker = actionMenuItemView.b0;
                // Forwarding starts only when the b0 checker exists and invokeItem on h returns
                // true, and even then only if popup() now gives a popup that is showing.
                if (menuItemChecker != null && menuItemChecker.invokeItem(actionMenuItemView.h)) {
                    ShowablePopup shownPopup = popup();
                    return shownPopup != null && shownPopup.isShowing();
                }
                return false;
            default:
                ((MenuItemHost) this.target).presenter.showOverflow();
                return true;
        }
    }

    @Override // widget.ForwardingListenerBase
    public boolean stopForwarding() {
        switch (this.mode) {
            case 1:
                SubMenuPopup subMenuPopup = ((MenuItemHost) this.target).presenter;
                // While an open is still pending, the overflow is left alone and false is
                // returned, so forwarding is not stopped.
                if (subMenuPopup.pendingOpen != null) {
                    return false;
                }
                subMenuPopup.hideOverflow();
                return true;
            default:
                return super.stopForwarding();
        }
    }

    public ActionMenuItemForwarder(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.mode = 0;
        this.target = actionMenuItemView;
    }

    /**
     * The view handed to the base class is the one receiving touches, while the popup is looked up
     * through the host, so the two can differ.
     */
    public ActionMenuItemForwarder(MenuItemHost menuItemHost, View view) {
        super(view);
        this.mode = 1;
        this.target = menuItemHost;
    }
}
