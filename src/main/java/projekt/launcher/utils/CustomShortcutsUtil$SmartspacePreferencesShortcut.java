package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.popup.SystemShortcut;

import hype.LauncherActivityBase;
import hype.ShortcutRef;
import hype.SmartspaceSettingsClickListener;
import hype.WidgetBindingContext;

import projekt.launcher.R;

/**
 * Unlike its sibling shortcuts, the icon and label are fixed here instead of passed in.
 */
public final class CustomShortcutsUtil$SmartspacePreferencesShortcut extends SystemShortcut<WidgetBindingContext> {
   public static final int $stable = 8;

   public CustomShortcutsUtil$SmartspacePreferencesShortcut() {
      super(R.drawable.ic_smartspace_preferences, R.string.smartspace_preferences);
   }

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, ShortcutRef target) {
      WidgetBindingContext widgetContext = (WidgetBindingContext)activity;
      // The target only needs a component. The listener opens the Smartspace settings regardless
      // of which app it is.
      return target.getTargetComponent() == null ? null : (View.OnClickListener)(new SmartspaceSettingsClickListener(widgetContext));
   }
}
