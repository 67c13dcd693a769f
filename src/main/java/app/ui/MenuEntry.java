package app.ui;

import widget.MenuItemView;

/**
 * Ties a shown menu to the view it hangs from and its position. The fields never change after
 * construction.
 */
public final class MenuEntry {
    public final MenuItemView anchor;
    public final MenuModel menu;
    public final int position;

    public MenuEntry(MenuItemView menuItemView, MenuModel menuModel, int i) {
        this.anchor = menuItemView;
        this.menu = menuModel;
        this.position = i;
    }
}
