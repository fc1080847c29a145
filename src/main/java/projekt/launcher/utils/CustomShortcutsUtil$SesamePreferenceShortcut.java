/*
 * A shortcut that opens SesameFrontend's per-app configuration for the item's package. It is
 * offered only when the item is not a PromiseAppInfo, has a target component, and the context
 * reports Sesame available. The "pref_enable_sesame_longpress" preference must also be on, and
 * createAppConfigIntent must return an intent, which the ShortcutClickListener then receives
 * together with the context and target.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hype.AppComponents;
import hype.LauncherActivityBase;
import hype.LauncherItem;
import hype.PrefsProvider;
import hype.ShortcutClickListener;

import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

import projekt.launcher.App;

public final class CustomShortcutsUtil$SesamePreferenceShortcut extends SystemShortcut<AppComponents> {
   public static final int $stable = 8;

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target) {
      AppComponents widgetContext = (AppComponents)activity;
      if (!(target instanceof PromiseAppInfo)) {
         ComponentName targetComponent = target.getTargetComponent();
         if (targetComponent != null && widgetContext.isSesameAvailable()) {
            HashSet appSet = App.sharedSet;
            // The preference defaults to false, so the shortcut stays hidden until it is
            // explicitly enabled.
            if (PrefsProvider.getInstance().prefs.getBoolean("pref_enable_sesame_longpress", false)) {
               Intent sesameIntent = SesameFrontend.createAppConfigIntent(targetComponent.getPackageName());
               // If SesameFrontend gives no intent for this package, no entry is produced.
               if (sesameIntent != null) {
                  return (View.OnClickListener)(new ShortcutClickListener(sesameIntent, widgetContext, target));
               }
            }
         }
      }

      return null;
   }

   public CustomShortcutsUtil$SesamePreferenceShortcut(int iconResId, int labelResId) {
      super(iconResId, labelResId);
   }
}
