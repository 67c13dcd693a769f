/*
 * Reacts to global layout passes by re-showing or dismissing a popup, with mode choosing the popup
 * kind and the type that target is cast to. Modes 0 and 1 show a non-modal popup again while its
 * anchor stays shown, and dismiss it once the anchor is gone. Mode 2 opens a search view's spinner
 * popup and then unregisters itself. Any other mode refreshes a context menu popup's width while
 * its anchor is attached and visible on screen, and dismisses it otherwise.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Iterator;

import widget.ContextMenuPopup;
import widget.SearchMenuView;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Mode 0 expects an OverflowPopup, 1 a ContextPopupHolder, 2 a SearchMenuView and anything
     * else a ContextMenuPopup; a mismatched target fails its cast.
     */
    public final int mode;
    public final Object target;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                OverflowPopup overflowPopup = (OverflowPopup) this.target;
                // Only the first entry's window is checked for modality, so a modal cascade is
                // never repositioned; an empty entry list also skips everything.
                if (overflowPopup.isShowing() && overflowPopup.entries.size() > 0 && !((MenuEntry) overflowPopup.entries.get(0)).anchor.modal) {
                    View view = overflowPopup.shownAnchor;
                    if (view != null && view.isShown()) {
                        Iterator it = overflowPopup.entries.iterator();
                        // Each cascaded window is shown again so that it follows the anchor's new
                        // position.
                        while (it.hasNext()) {
                            ((MenuEntry) it.next()).anchor.show();
                        }
                        return;
                    }
                    overflowPopup.dismiss();
                    return;
                }
                return;
            case 1:
                ContextPopupHolder contextPopupHolder = (ContextPopupHolder) this.target;
                if (contextPopupHolder.isShowing() && !contextPopupHolder.popupWindow.modal) {
                    View view2 = contextPopupHolder.shownAnchor;
                    if (view2 != null && view2.isShown()) {
                        contextPopupHolder.popupWindow.show();
                        return;
                    } else {
                        contextPopupHolder.dismiss();
                        return;
                    }
                }
                return;
            case 2:
                SearchMenuView searchMenuView = (SearchMenuView) this.target;
                // The spinner is shown only if it is not already up, and the listener then removes
                // itself, so this happens on the first layout pass only.
                if (!searchMenuView.getInternalPopup().isShowing()) {
                    searchMenuView.spinnerPopup.show(searchMenuView.getTextDirection(), searchMenuView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = searchMenuView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            default:
                ContextMenuPopup contextMenuPopup = (ContextMenuPopup) this.target;
                View view3 = contextMenuPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when the anchor is
                // fully clipped, so an anchor that is off screen dismisses the popup.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(contextMenuPopup.visibleRect)) {
                    contextMenuPopup.updateWidth();
                    contextMenuPopup.show();
                    return;
                } else {
                    contextMenuPopup.dismiss();
                    return;
                }
        }
    }

    public GlobalLayoutDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
