/*
 * Holds one window in a cascade of menu popups: the window itself, the menu it shows and an int
 * position, all fixed at construction.
 */
package app.ui;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class MenuEntry {
    public final MenuPopupWindow anchor;
    public final MenuBuilder menu;
    public final int position;

    public MenuEntry(MenuPopupWindow menuItemView, MenuBuilder menuModel, int i) {
        this.anchor = menuItemView;
        this.menu = menuModel;
        this.position = i;
    }
}
