/*
 * Builds a menu item spec from the owner's anchor context and title once, at construction, and on
 * each click forwards that same item to the owner's window callback as a menu selection.
 */
package hype;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuHolder owner;
    public final MenuItemSpec menuItem;

    public MenuItemClickListener(MenuHolder owner) {
        this.owner = owner;
        Context ctx = owner.anchor.getContext();
        CharSequence title = owner.title;
        MenuItemSpec spec = new MenuItemSpec();
        spec.numericModifiers = 4096;
        spec.alphabeticModifiers = 4096;
        spec.iconTintList = null;
        spec.iconTintMode = null;
        spec.hasIconTint = false;
        spec.hasIconTintMode = false;
        spec.flags = 16;
        spec.context = ctx;
        spec.title = title;
        this.menuItem = spec;
    }

    @Override
    public final void onClick(View view) {
        MenuHolder h = owner;
        Window.Callback w = h.callback;
        // A missing callback or a disabled owner makes the click do nothing; otherwise feature id
        // 0 is passed with the prebuilt item.
        if (w != null && h.enabled) {
            w.onMenuItemSelected(0, menuItem);
        }
    }
}
