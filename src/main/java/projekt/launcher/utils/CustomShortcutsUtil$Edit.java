/*
 * A popup shortcut that returns an AppShortcutListener built with mode byte 1. It does so only
 * when the context is not locked and the item has a target component and is not a PromiseAppInfo,
 * and returns null otherwise.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hype.AppShortcutListener;
import hype.AppComponents;
import hype.LauncherActivityBase;
import hype.LauncherItem;

public final class CustomShortcutsUtil$Edit extends SystemShortcut<AppComponents> {
   public static final int $stable = 8;

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target) {
      AppComponents widgetContext = (AppComponents)activity;
      // Any one of these conditions failing (locked, placeholder item, or no component) produces
      // null.
      if (!widgetContext.isLocked() && !(target instanceof PromiseAppInfo) && target.getTargetComponent() != null) {
         return (View.OnClickListener)(new AppShortcutListener(widgetContext, target, (byte) 1));
      } else {
         return null;
      }
   }

   public CustomShortcutsUtil$Edit(int iconResId, int labelResId) {
      super(iconResId, labelResId);
   }
}
