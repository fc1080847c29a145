/*
 * A popup shortcut that returns an AppShortcutListener built with mode byte 0. It does so only for
 * items that have a target component and are not PromiseAppInfo placeholders, and returns null
 * otherwise.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hype.AppShortcutListener;
import hype.AppComponents;
import hype.LauncherActivityBase;
import hype.LauncherItem;

public final class CustomShortcutsUtil$AppInfo extends SystemShortcut<AppComponents> {
   public static final int $stable = 8;

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target) {
      // The activity must be an AppComponents, or this cast throws ClassCastException.
      AppComponents widgetContext = (AppComponents)activity;
      // Items without a component and pending PromiseAppInfo entries get no listener.
      if (!(target instanceof PromiseAppInfo) && target.getTargetComponent() != null) {
         return (View.OnClickListener)(new AppShortcutListener(widgetContext, target, (byte) 0));
      } else {
         return null;
      }
   }

   public CustomShortcutsUtil$AppInfo(int iconResId, int labelResId) {
      super(iconResId, labelResId);
   }
}
