package hype;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

/**
 * The accessibility actions offered on launcher items (upstream's LauncherAccessibilityDelegate):
 * the actions registered here are added to an item's node, and performing one runs its handler.
 */
public class AccessibilityActionsProvider extends View.AccessibilityDelegate {

    /** Runs one action on an item; true when it was handled. */
    public interface ActionHandler {
        boolean perform(View host, LauncherItem item);
    }

    public final ArrayList<AccessibilityNodeInfo.AccessibilityAction> actions = new ArrayList<>();
    public final ArrayList<ActionHandler> handlers = new ArrayList<>();

    public final void addAction(AccessibilityNodeInfo.AccessibilityAction action, ActionHandler handler) {
        actions.add(action);
        handlers.add(handler);
    }

    /** Adds the actions for the item tagged on host; only views tagged with a LauncherItem get any. */
    public void populateActions(View host, AccessibilityNodeInfo info, boolean fromKeyboard) {
        if (!(host.getTag() instanceof LauncherItem)) {
            return;
        }
        for (AccessibilityNodeInfo.AccessibilityAction action : actions) {
            info.addAction(action);
        }
    }

    public boolean performAction(View host, LauncherItem item, int actionId) {
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getId() == actionId) {
                return handlers.get(i).perform(host, item);
            }
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        populateActions(host, info, false);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, android.os.Bundle args) {
        if (host.getTag() instanceof LauncherItem && performAction(host, (LauncherItem) host.getTag(), action)) {
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
