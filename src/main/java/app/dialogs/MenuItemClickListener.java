/*
 * Wraps a menu item's click handler so the caller's listener runs first and, when dismissOnClick
 * is set, the owning PopupMenuDialog's dialog is dismissed afterwards. PopupMenuDialog.addItem
 * passes true.
 */
package app.dialogs;

import android.view.View;

/**
 * Click listener for the menu item
 */
public class MenuItemClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final boolean dismissOnClick;
    public final PopupMenuDialog popupMenu;

    public MenuItemClickListener(PopupMenuDialog popupMenu, View.OnClickListener listener, boolean dismissOnClick) {
        this.popupMenu = popupMenu;
        this.listener = listener;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener is called unchecked, so it must not be null.
        listener.onClick(view);
        if (dismissOnClick) {
            popupMenu.dialog.dismiss();
        }
    }
}
