/*
 * Offers a shortcut that pairs an app with the private-space profile, and provides a static helper
 * that opens the app market page for a package. getOnClickListener returns a ShortcutClickListener
 * holding the component and the private profile handle. It does this only on SDK 35 or later, for
 * an AppInfo owned by this process's user, when a private profile exists and is not in quiet mode,
 * and when the package is not on the skip list. launchAppMarketIntent marks OverviewController
 * active and then starts the market IntentSender from LauncherApps.
 */
package projekt.launcher.utils;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.popup.SystemShortcut;

import hype.ArrayHelper;
import hype.Closer;
import hype.AppComponents;
import hype.LauncherActivityBase;
import hype.LauncherItem;
import hype.OverviewController;
import hype.ResultFailure;
import hype.ShortcutClickListener;

import java.util.Iterator;

import projekt.launcher.R;

public final class CustomShortcutsUtil$PrivateSpace extends SystemShortcut<AppComponents> {
   public static final int $stable = 8;

   /**
    * Asks LauncherApps for the market activity sender of the target's package and user, and starts
    * it if one is returned.
    */
   public static final void launchAppMarketIntent(AppComponents widgetContext, ComponentName target, UserHandle user) {
      OverviewController.setActive(widgetContext, true);
      Object fallback = null;
      Object marketIntent;
      try {
         LauncherApps launcherApps = widgetContext.getSystemService(LauncherApps.class);
         if (launcherApps != null) {
            marketIntent = launcherApps.getAppMarketActivityIntent(target.getPackageName(), user);
         } else {
            marketIntent = null;
         }
      } catch (Throwable e) {
         marketIntent = new ResultFailure(e);
      }

      IntentSender sender = (IntentSender) (!(marketIntent instanceof ResultFailure)
            ? marketIntent : fallback);
      if (sender != null) {
         Bundle options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle();
         try {
            // With a blank fill-in Intent and zero flag masks, the sender's own intent is launched
            // unchanged. Exceptions from the start are swallowed.
            widgetContext.startIntentSender(sender, new Intent(), 0, 0, 0, options);
         } catch (Exception e) {
            // Launch failures are ignored
         }
      }
   }

   @Override
   public final View.OnClickListener getOnClickListener(LauncherActivityBase activity, LauncherItem target) {
      AppComponents widgetContext = (AppComponents)activity;
      // On SDK levels below 35, this shortcut is never offered.
      if (LauncherUtilities.isSdkAtLeast35) {
         ComponentName componentName = target.getTargetComponent();
         // Only AppInfo items owned by this process's user qualify, so copies in other profiles
         // get no entry.
         if (componentName != null && target.getTargetComponent() != null
               && target instanceof com.android.launcher3.AppInfo
               && Closer.isSameUser(android.os.Process.myUserHandle(), target.user)) {
            UserManagerCompat userManager = UserManagerCompat.getInstance(widgetContext);
            Iterator<UserHandle> profiles = userManager.getUserProfiles().iterator();

            // Take the first profile whose icon info matches, or none
            Object candidate;
            // Given profiles [main, work, private], the loop stops at the private one. If no
            // profile is private, the iterator runs out and candidate stays null.
            do {
               if (!profiles.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = profiles.next();
            } while (!userManager.getUserIconInfo((UserHandle) candidate).isPrivate());

            UserHandle privateSpaceHandle = (UserHandle)candidate;
            if (privateSpaceHandle == null) {
               return null;
            }

            // A private profile in quiet mode gets no entry.
            if (userManager.isQuietModeEnabled(privateSpaceHandle)) {
               return null;
            }

            // An item that already belongs to the private profile gets no entry.
            if (Closer.isSameUser(target.user, privateSpaceHandle)) {
               return null;
            }

            // Packages are matched by package name against the
            // skip_private_profile_shortcut_packages resource array.
            String[] skipPackages = widgetContext.getResources().getStringArray(R.array.skip_private_profile_shortcut_packages);
            if (!ArrayHelper.containsString(skipPackages, componentName.getPackageName())) {
               return (View.OnClickListener)(new ShortcutClickListener(widgetContext, this, componentName, privateSpaceHandle));
            }
         }
      }

      return null;
   }

   public CustomShortcutsUtil$PrivateSpace(int iconResId, int labelResId) {
      super(iconResId, labelResId);
   }
}
