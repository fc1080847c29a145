/*
 * Decides which drop result a dragged item reports: setDropInfo stores the drag info,
 * setPackageName the package, and checkAppInstalled looks the package up for the item's user
 * through LauncherAppsCompat. Both must be set first, since checkAppInstalled reads dragInfo.item
 * without a null check.
 */
package hype;

import android.content.Context;
import android.view.View;

import com.android.launcher3.SecondaryDropTarget;
import com.android.launcher3.compat.LauncherAppsCompat;

public final class AppInstallChecker implements DropInfoReceiver, Highlighter {
   public final SecondaryDropTarget target;
   public final Context context;
   public String packageName;
   public Animator2 dragInfo;
   public final DropInfoReceiver listener;

   public static void setPackageName(AppInstallChecker checker, String packageName) {
      checker.packageName = packageName;
   }

   public AppInstallChecker(SecondaryDropTarget target, DropInfoReceiver listener, Context context) {
      this.target = target;
      this.listener = listener;
      this.context = context;
   }

   /**
    * Reports with willAccept false after flagging the info as removed and pointing its listener at
    * the same receiver.
    */
   public final void markRemoved() {
      this.dragInfo.listener = this.listener;
      Animator2 info = this.dragInfo;
      info.removed = true;
      DropInfoReceiver receiver = this.listener;
      SecondaryDropTarget dropTarget = this.target;
      Animator2 currentInfo = this.dragInfo;
      receiver.setDropInfo(dropTarget, currentInfo, false);
   }

   @Override
   public final void checkAppInstalled() {
      LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(this.context);
      String name = this.packageName;
      Animator2 info = this.dragInfo;
      int flags = 8192;
      // No application info means the info goes out with willAccept true and removed untouched.
      if(launcherApps.getApplicationInfo(name, flags, info.item.user) == null) {
         this.dragInfo.listener = this.listener;
         DropInfoReceiver receiver = this.listener;
         SecondaryDropTarget dropTarget = this.target;
         Animator2 currentInfo = this.dragInfo;
         receiver.setDropInfo(dropTarget, currentInfo, true);
      } else {
         this.markRemoved();
      }
   }

   @Override
   public final void setDropInfo(View target, Animator2 dragInfo, boolean willAccept) {
      this.dragInfo = dragInfo;
   }
}
