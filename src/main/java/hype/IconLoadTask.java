/*
 * Callable that builds an app item from a cache key, has the launcher icon cache fill in its icon,
 * and returns the resulting bitmap.
 */
package hype;

import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherAppState;

import java.util.concurrent.Callable;

import projekt.launcher.providers.google.search.AppSearchProvider;
import projekt.launcher.utils.AppItemInfoWithIcon;

public final class IconLoadTask implements Callable {
   public final CacheKey itemInfo;
   public final AppSearchProvider searchProvider;
   public final byte type;

   public IconLoadTask(AppSearchProvider searchProvider, CacheKey itemInfo, byte type) {
      this.type = type;
      this.itemInfo = itemInfo;
      this.searchProvider = searchProvider;
   }

   @Override
   public final Object call() {
      AppSearchProvider provider = this.searchProvider;
      CacheKey key = this.itemInfo;
      ItemInfoWithIcon icon;
      switch(this.type) {
      // Type 0 uses the provider's launcherModel as it stands and does not check it for null.
      case 0:
         icon = new AppItemInfoWithIcon(key);
         provider.launcherModel.iconCache.fillIcon(icon, false);
         return icon.iconBitmap;
      default:
         icon = new AppItemInfoWithIcon(key);
         LauncherAppState model;
         // Any other type looks up the launcher state lazily and stores it on the provider for
         // later calls.
         if((model = provider.launcherModel) == null) {
            provider.launcherModel = LauncherAppState.getInstanceIfExists();
            if((model = provider.launcherModel) == null) {
               // With no launcher state available, the item's bitmap is returned without
               // consulting the icon cache.
               return icon.iconBitmap;
            }
         }

         model.iconCache.fillIcon(icon, false);
         return icon.iconBitmap;
      }
   }
}
