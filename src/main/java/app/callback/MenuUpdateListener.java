/*
 * Callback that receives a position together with the menu item list and the MenuAdapter showing
 * it.
 */
package app.callback;

import app.menu.MenuAdapter;
import app.model.MenuItem;

import java.util.ArrayList;

public interface MenuUpdateListener {
    void onUpdate(int position, ArrayList<MenuItem> menuItems, MenuAdapter adapter);
}
