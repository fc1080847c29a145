package projekt.launcher.utils;

import android.view.View;

import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.SystemShortcut;

import hype.AppShortcutListener;
import hype.LauncherActivityBase;
import hype.ShortcutRef;
import hype.WidgetBindingContext;

/**
 * Edit entry in an app's shortcut menu.
 */
public final class CustomShortcutsUtil$Edit extends SystemShortcut<WidgetBindingContext> {
   public static final int $stable = 8;

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, ShortcutRef target) {
      WidgetBindingContext widgetContext = (WidgetBindingContext)activity;
      // Besides the app-info conditions, this gives no listener while the context reports it is
      // locked.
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
