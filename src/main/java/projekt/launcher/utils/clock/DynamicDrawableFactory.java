/*
 * Builds launcher icon drawables, choosing among several icon sources before falling back to the
 * base DrawableFactory. getFromItemInfo first decides whether an item has a custom icon: either a
 * complete entry in the theme's custom icon database, or a pinned shortcut. It then tries, in
 * order, the live clock drawable, an icon-pack clock built by createThemedIcon, and a monochrome
 * icon kept in an LRU cache keyed by component. The ThemedDrawables it creates are added to sets
 * held by iconCacheHolder and themeState, which outlive each call. Each IconFactory use is closed
 * both on success and on failure.
 */
package projekt.launcher.utils.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Process;
import android.os.UserHandle;
import android.util.LruCache;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.graphics.DrawableFactory;

import hype.BitmapLruCache;
import hype.CacheEntry;
import hype.CacheKey;
import hype.ClockIconState;
import hype.Closer;
import hype.CustomIconDatabase;
import hype.IconCacheHolder;
import hype.IconDrawableHolder;
import hype.IconFactory;
import hype.IconLoader;
import hype.IconsHandler;
import hype.PrefsProvider;
import hype.ResourceCloser;
import hype.ResultFailure;
import hype.ThemeIconInfo;
import hype.ThemeManager;
import hype.ThemeState;
import hype.ThemedDrawable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.utils.DynamicIconProvider;

public final class DynamicDrawableFactory extends DrawableFactory {
    public final Context context;
    /**
     * Supplies the context used in createThemedIcon and collects every icon-pack clock drawable
     * built there.
     */
    public final ThemeState themeState;
    /**
     * Monochrome bitmaps keyed by ComponentName, filled lazily by getFromItemInfo.
     */
    public final BitmapLruCache bitmapCache;
    /**
     * Provides the clock package, the default clock state and the set that every live clock
     * drawable created here is added to.
     */
    public final IconCacheHolder iconCacheHolder;
    // Rebuilds the date icons when the day changes (registered like the clocks' time-zone receivers).
    public final DynamicIconProvider dateIcons = new DynamicIconProvider(hype.LauncherScopes.appScope);

    public DynamicDrawableFactory(Context context) {
        super();
        this.context = context;
        this.themeState = new ThemeState(context, (byte) 6);
        this.iconCacheHolder = new IconCacheHolder(context);
        dateIcons.register(context);
        // The capacity 8388608 equals 8 × 1024 × 1024.
        this.bitmapCache = new BitmapLruCache(8388608);
    }

    /**
     * Drops every cached monochrome bitmap, so the next getFromItemInfo call for each component
     * loads it again.
     */
    public final void clearBitmapCache() {
        this.bitmapCache.evictAll();
    }

    @Override
    public final FastBitmapDrawable getFromItemInfo(ItemInfoWithIcon itemInfoWithIcon) {
        Intent intent = itemInfoWithIcon.getIntent();
        // An item without an intent has nothing to resolve, so the base factory draws it.
        if (intent == null) {
            return super.getFromItemInfo(itemInfoWithIcon);
        }
        ComponentName component = intent.getComponent();
        // When the intent names no component, the item's target component is used instead.
        if (component == null) {
            component = itemInfoWithIcon.getTargetComponent();
        }
        CacheEntry cachedEntry = null;
        if (component != null) {
            CustomIconDatabase customIconDatabase = ThemeManager.getInstance(this.context).customIconDatabase;
            UserHandle userHandle = itemInfoWithIcon.user;
            // A null user skips the lookup, leaving cachedEntry null so the item counts as having
            // no custom icon.
            if (userHandle != null) {
                cachedEntry = (CacheEntry) customIconDatabase.entries.get(new CacheKey(component, userHandle));
            }
        } else {
            // With no component at all, the intent is resolved to an activity, and that activity's
            // own component and user form the lookup key.
            LauncherActivityInfo resolveActivity = LauncherAppsCompat.getInstance(this.context).resolveActivity(intent, itemInfoWithIcon.user);
            CustomIconDatabase customIconDatabase2 = ThemeManager.getInstance(this.context).customIconDatabase;
            if (resolveActivity != null) {
                CacheKey key = new CacheKey(resolveActivity.getComponentName(), resolveActivity.getUser());
                cachedEntry = (CacheEntry) customIconDatabase2.entries.get(key);
            }
        }
        boolean hasCustomIcon = false;
        // An entry counts only if it is valid and holds both a drawable and a bitmap. Pinned
        // shortcuts are also treated as custom, which keeps them out of the themed, clock and
        // monochrome paths.
        if (!(cachedEntry != null && cachedEntry.valid && cachedEntry.drawable != null && cachedEntry.bitmap != null)) {
            ShortcutInfo shortcutInfo = itemInfoWithIcon instanceof ShortcutInfo ? (ShortcutInfo) itemInfoWithIcon : null;
            if (shortcutInfo != null && shortcutInfo.isPinnedShortcut()) {
                hasCustomIcon = true;
            }
        } else {
            hasCustomIcon = true;
        }
        if (itemInfoWithIcon instanceof AppInfo) {
            // For apps the live clock requires the clock option, the isSdkAtLeast26 flag, item
            // type 0, the clock package as target and this process's user. Unlike the non-app path
            // below, hasCustomIcon is not checked here.
            if (ThemeManager.getInstance(this.context).getIconsHandler().isClockEnabled() && LauncherUtilities.isSdkAtLeast26 && itemInfoWithIcon.itemType == 0 && Closer.isEqual(IconCacheHolder.clockPackage, itemInfoWithIcon.getTargetComponent()) && Closer.isEqual(itemInfoWithIcon.user, Process.myUserHandle())) {
                Bitmap bitmap = itemInfoWithIcon.iconBitmap;
                IconCacheHolder iconCacheHolder = this.iconCacheHolder;
                // The drawable starts from a copy of the default state rather than the shared
                // instance, and is added to iconCacheHolder.drawables.
                ThemedDrawable dynamicClockDrawer = new ThemedDrawable(bitmap, iconCacheHolder.defaultState.copy());
                iconCacheHolder.drawables.add(dynamicClockDrawer);
                return dynamicClockDrawer;
            }
            ThemedDrawable themedIcon = createThemedIcon(itemInfoWithIcon, hasCustomIcon, ThemeManager.getInstance(this.context).getIconsHandler(), itemInfoWithIcon.iconBitmap);
            if (themedIcon == null) {
                return super.getFromItemInfo(itemInfoWithIcon);
            }
            return themedIcon;
        }
        // Non-app items try the icon-pack clock first. It returns null unless every check in
        // createThemedIcon passes.
        ThemedDrawable themedIcon = createThemedIcon(itemInfoWithIcon, hasCustomIcon, ThemeManager.getInstance(this.context).getIconsHandler(), itemInfoWithIcon.iconBitmap);
        if (themedIcon != null) {
            return themedIcon;
        }
        if (!hasCustomIcon && ThemeManager.getInstance(this.context).getIconsHandler().isClockEnabled() && LauncherUtilities.isSdkAtLeast26 && itemInfoWithIcon.itemType == 0 && Closer.isEqual(IconCacheHolder.clockPackage, itemInfoWithIcon.getTargetComponent()) && Closer.isEqual(itemInfoWithIcon.user, Process.myUserHandle())) {
            Bitmap bitmap2 = itemInfoWithIcon.iconBitmap;
            IconCacheHolder iconCacheHolder2 = this.iconCacheHolder;
            ThemedDrawable dynamicClockDrawer2 = new ThemedDrawable(bitmap2, iconCacheHolder2.defaultState.copy());
            iconCacheHolder2.drawables.add(dynamicClockDrawer2);
            // Without a mask request the live clock drawable is returned as is. With one, it is
            // rendered once to a bitmap and masked, so a plain FastBitmapDrawable is returned.
            if (!itemInfoWithIcon.showMaskIcon) {
                return dynamicClockDrawer2;
            }
            IconFactory iconFactory = IconFactory.getInstance(this.context);
            Bitmap maskedBitmap;
            try {
                maskedBitmap = iconFactory.maskBitmap(iconFactory.drawableToBitmap(dynamicClockDrawer2), itemInfoWithIcon.container == -100L, true, false);
            } catch (Throwable th) {
                // Release the factory, handing over the failure, then rethrow
                ResourceCloser.closeResource(iconFactory, th);
                throw th;
            }
            ResourceCloser.closeResource(iconFactory, null);
            return new FastBitmapDrawable(maskedBitmap, 0);
        }
        // Only type-0 items that have a component, no custom icon and are not drawer folders reach
        // the monochrome path.
        if (itemInfoWithIcon.itemType != 0 || hasCustomIcon || ((itemInfoWithIcon instanceof ShortcutInfo) && ((ShortcutInfo) itemInfoWithIcon).isDrawerFolder) || component == null) {
            return super.getFromItemInfo(itemInfoWithIcon);
        }
        HashSet componentSet = App.initCallbacks;
        // Monochrome applies only when both monochrome preferences are on and the icon pack does
        // not theme this component.
        if (!((Boolean) PrefsProvider.getInstance().monochromeIcons.get() && (Boolean) PrefsProvider.getInstance().monochromeAllIcons.get() && !ThemeManager.getInstance(this.context).getIconsHandler().isThemed(component))) {
            return super.getFromItemInfo(itemInfoWithIcon);
        }
        LruCache bitmapLruCache = this.bitmapCache;
        Bitmap bitmap3 = (Bitmap) bitmapLruCache.get(component);
        // A recycled cached bitmap is treated like a miss, and the freshly loaded bitmap replaces
        // it in the cache.
        if (bitmap3 == null || bitmap3.isRecycled()) {
            Object loadResult;
            try {
                // Any throwable from the loader is wrapped in ResultFailure, which the next step
                // turns into null. A load failure therefore falls back to the base factory instead
                // of propagating.
                loadResult = IconLoader.getMonochromeIcon(this.context, component.getPackageName(), null, component, null);
            } catch (Throwable th) {
                loadResult = new ResultFailure(th);
            }
            IconDrawableHolder iconDrawableHolder = (IconDrawableHolder) (loadResult instanceof ResultFailure ? null : loadResult);
            if (iconDrawableHolder != null) {
                IconFactory iconFactory2 = IconFactory.getInstance(this.context);
                try {
                    bitmap3 = iconFactory2.drawableToBitmap(iconDrawableHolder);
                } catch (Throwable th) {
                    ResourceCloser.closeResource(iconFactory2, th);
                    throw th;
                }
                ResourceCloser.closeResource(iconFactory2, null);
                // Only non-null bitmaps are cached, so a failed conversion is tried again on the
                // next call.
                if (bitmap3 != null) {
                    bitmapLruCache.put(component, bitmap3);
                }
            } else {
                bitmap3 = null;
            }
        }
        if (bitmap3 == null) {
            return super.getFromItemInfo(itemInfoWithIcon);
        }
        // The shortcut's iconBitmap is set before masking, so it keeps the bitmap as loaded or
        // cached.
        if (itemInfoWithIcon instanceof ShortcutInfo) {
            itemInfoWithIcon.iconBitmap = bitmap3;
        }
        // Masking runs after caching, so the cache holds unmasked bitmaps and each call masks them
        // again.
        if (itemInfoWithIcon.showMaskIcon) {
            IconFactory iconFactory3 = IconFactory.getInstance(this.context);
            try {
                bitmap3 = iconFactory3.maskBitmap(bitmap3, itemInfoWithIcon.container == -100L, true, false);
            } catch (Throwable th) {
                ResourceCloser.closeResource(iconFactory3, th);
                throw th;
            }
            ResourceCloser.closeResource(iconFactory3, null);
        }
        return new FastBitmapDrawable(bitmap3, 0);
    }

    /**
     * Returns a live icon-pack clock drawable, or null. Null comes back if isSdkAtLeast26 is off,
     * the item type is not 0, the user is not this process's, or hasCustomIcon is set. It also
     * comes back if the component has no pack drawable, that drawable has no clock info, or the
     * drawable fails to load. The given bitmap is passed unchanged to the new drawable.
     */
    public final ThemedDrawable createThemedIcon(ItemInfoWithIcon itemInfoWithIcon, boolean hasCustomIcon, IconsHandler iconsHandler, Bitmap bitmap) {
        ThemedDrawable themedDrawable = null;
        if (!(LauncherUtilities.isSdkAtLeast26 && itemInfoWithIcon.itemType == 0 && Closer.isEqual(itemInfoWithIcon.user, Process.myUserHandle()) && !hasCustomIcon)) {
            return null;
        }
        String drawableName = (String) iconsHandler.componentDrawables.get(itemInfoWithIcon.getTargetComponent());
        Map map = iconsHandler.clockDrawables;
        // The component's drawable name must also be a key in clockDrawables; otherwise the pack
        // does not treat it as a clock.
        if (itemInfoWithIcon.getTargetComponent() != null && drawableName != null) {
            ThemeIconInfo themeIconInfo = (ThemeIconInfo) map.get(drawableName);
            if (themeIconInfo == null) {
                return null;
            }
            Drawable baseDrawable = iconsHandler.loadDrawable(null, drawableName);
            if (baseDrawable != null) {
                ThemeState themeState = this.themeState;
                Context themeContext = (Context) themeState.context;
                ClockIconState clockIconState = new ClockIconState();
                // mutate() gives the base drawable its own state, so changes made for this clock
                // are not shared with other uses of the same pack drawable.
                clockIconState.baseDrawable = baseDrawable.mutate();
                clockIconState.minuteHandId = themeIconInfo.getMinuteHandId();
                clockIconState.hourHandId = themeIconInfo.getHourHandId();
                clockIconState.secondHandId = themeIconInfo.getSecondHandId();
                clockIconState.hourOffset = themeIconInfo.getHourOffset();
                clockIconState.minuteOffset = themeIconInfo.getMinuteOffset();
                clockIconState.secondOffset = themeIconInfo.getSecondOffset();
                // The scale is computed by the icon normalizer from the base drawable, using the
                // theme state's context rather than this factory's context.
                IconFactory iconFactory4 = IconFactory.getInstance(themeContext);
                try {
                    clockIconState.scale = iconFactory4.getNormalizer().computeScale(clockIconState.baseDrawable, null, null, null);
                } catch (Throwable th) {
                    ResourceCloser.closeResource(iconFactory4, th);
                    throw th;
                }
                ResourceCloser.closeResource(iconFactory4, null);
                LayerDrawable layerDrawable = clockIconState.getLayerDrawable();
                if (layerDrawable != null) {
                    // Hand indices outside the layer range are disabled
                    int numberOfLayers = layerDrawable.getNumberOfLayers();
                    // For example, with 3 layers, ids 0 to 2 are kept, while an id of 3 or -5
                    // becomes -1.
                    int minuteHandId = clockIconState.minuteHandId;
                    if (minuteHandId < 0 || minuteHandId >= numberOfLayers) {
                        clockIconState.minuteHandId = -1;
                    }
                    int hourHandId = clockIconState.hourHandId;
                    if (hourHandId < 0 || hourHandId >= numberOfLayers) {
                        clockIconState.hourHandId = -1;
                    }
                    int secondHandId = clockIconState.secondHandId;
                    if (secondHandId < 0 || secondHandId >= numberOfLayers) {
                        clockIconState.secondHandId = -1;
                    }
                }
                // The drawable gets a copy of the configured state and is added to
                // themeState.activeDrawables, so the theme state keeps a reference to it.
                ClockIconState stateCopy = clockIconState.copy();
                themedDrawable = new ThemedDrawable(bitmap, stateCopy);
                ((Set) themeState.activeDrawables).add(themedDrawable);
            }
        }
        return themedDrawable;
    }
}
