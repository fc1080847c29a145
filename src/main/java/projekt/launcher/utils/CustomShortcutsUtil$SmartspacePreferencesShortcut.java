/*
 * A shortcut with a fixed smartspace-preferences icon and label that returns a
 * SmartspaceSettingsClickListener for any item with a target component.
 */
package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.popup.SystemShortcut;

import hype.AppComponents;
import hype.LauncherActivityBase;
import hype.LauncherItem;
import hype.SmartspaceSettingsClickListener;

import projekt.launcher.R;

public final class CustomShortcutsUtil$SmartspacePreferencesShortcut extends SystemShortcut<AppComponents> {
   public static final int $stable = 8;

   /**
    * Unlike the sibling shortcuts, this one takes no resource ids and always uses its own drawable
    * and string.
    */
   public CustomShortcutsUtil$SmartspacePreferencesShortcut() {
      super(R.drawable.ic_smartspace_preferences, R.string.smartspace_preferences);
   }

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target) {
      AppComponents widgetContext = (AppComponents)activity;
      // The listener receives only the context, not the target item.
      return target.getTargetComponent() == null ? null : (View.OnClickListener)(new SmartspaceSettingsClickListener(widgetContext));
   }
}
