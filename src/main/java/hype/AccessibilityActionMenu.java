/*
 * Shows a popup menu listing the accessibility actions available for a launcher icon and runs the
 * one the user picks. The actions come from a provider that is chosen once, at construction. Each
 * showMenu call queries the actions afresh through getAccessibilityActions and adds one menu item
 * per action. The action id is used as the item id, so onMenuItemClick can hand it back to the
 * same provider.
 */
package hype;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.PopupMenu;

import com.android.launcher3.popup.PopupContainerWithArrow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Menu for accessibility actions on an icon. */
public final class AccessibilityActionMenu implements PopupMenu.OnMenuItemClickListener {

  public final AppComponents activity;
  public final View anchorView;
  public final AccessibilityActionsProvider provider;

  public AccessibilityActionMenu(AppComponents activity, View anchorView) {
    this.activity = activity;
    this.anchorView = anchorView;
    // An open arrow popup takes precedence, so its provider is used instead of the activity's, and
    // the choice stays fixed for the life of this object.
    PopupContainerWithArrow openFolder = PopupContainerWithArrow.getOpen(activity);
    this.provider =
        openFolder != null ? openFolder.actionsProvider : activity.actionsProvider;
  }

  public final boolean showMenu() {
    Collection<AccessibilityNodeInfo.AccessibilityAction> accessibilityActions = getAccessibilityActions();
    // With no actions, no popup is built, and false tells the caller that nothing was shown.
    if (accessibilityActions.isEmpty()) {
      return false;
    }

    PopupMenu popupMenu = new PopupMenu(activity, anchorView);
    popupMenu.setOnMenuItemClickListener(this);
    Menu menu = popupMenu.getMenu();
    for (AccessibilityNodeInfo.AccessibilityAction action : accessibilityActions) {
      menu.add(Menu.NONE, action.getId(), Menu.NONE, action.getLabel());
    }
    popupMenu.show();

    return true;
  }

  public final List<AccessibilityNodeInfo.AccessibilityAction> getAccessibilityActions() {
    View iconView = anchorView;
    // Only a non-null view tagged with a LauncherItem gets actions; any other view yields an
    // empty, immutable list.
    if (iconView != null && iconView.getTag() instanceof LauncherItem) {
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
      AccessibilityActionsProvider a11yActions2 = provider;
      a11yActions2.populateActions(iconView, info, true);
      // The actions are copied out before recycle returns the node to the pool, so the returned
      // list stays valid afterwards.
      ArrayList<AccessibilityNodeInfo.AccessibilityAction> list = new ArrayList<>(info.getActionList());
      info.recycle();

      return list;
    }
    return Collections.emptyList();
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    View iconView = anchorView;
    int itemId = menuItem.getItemId();
    // The item id is the accessibility action id that showMenu gave the menu item.
    return provider.performAction((iconView), (LauncherItem) iconView.getTag(), itemId);
  }

  public final boolean hasActions() {
    return !getAccessibilityActions().isEmpty();
  }
}
