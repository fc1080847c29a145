/*
 * Finds installed icon packs, loads the selected pack's appfilter into maps from component to
 * drawable name, calendar prefix and clock layers, and builds each app's icon from those maps.
 * When the pack has no entry for an app, the app's own icon is used, optionally composed with the
 * pack's back, mask and upon images. Pack resources are cached per package behind an epoch stamp,
 * so a package invalidated during a load is not cached. The active-pack maps are volatile
 * references, and each load replaces them whole with unmodifiable maps, so readers see either the
 * old set or the new one. updateIconDatabase uses the same handler to rebuild the stored icon
 * table after a pack change.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.DrawableFactory;

import java.time.LocalDate;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.CustomIconProvider;
import projekt.launcher.utils.clock.DynamicDrawableFactory;

public final class IconsHandler {
    /**
     * Intent actions queried by loadIconPacks; any activity that answers one of them makes its
     * package count as an icon pack.
     */
    public static final String[] iconPackIntents = new String[]{"com.fede.launcher.THEME_ICONPACK", "com.anddoes.launcher.THEME", "com.teslacoilsw.launcher.THEME", "com.gau.go.launcherex.theme", "org.adw.launcher.THEMES", "org.adw.launcher.icons.ACTION_PICK_ICON", "net.oneplus.launcher.icons.ACTION_PICK_ICON"};
    /**
     * Scale from the pack's scale tag, shared by every instance because it is static;
     * getComponentIcon shrinks the app bitmap inside the back image by it, e.g. 0.8 on a 192 px
     * back gives round(153.6) = 154 px, centred at offset (192 - 154) / 2 = 19.
     */
    public static volatile float iconScale = 1.0f;
    /**
     * Created on the first asset-based XML parse and then reused; it is set namespace aware.
     */
    public static XmlPullParserFactory parserFactory;
    public final Context appContext;
    /**
     * Created on first use in clearIconCache as the "icons" folder under the app cache directory.
     */
    public File cacheDir;
    /**
     * Package of the active pack; the empty string means no pack (see isNoIconPack), and only
     * loadIconPack assigns it.
     */
    public volatile String iconPackPackage;
    /**
     * Parsed from the pack's shader XML and applied to composed icons; it is null when the pack
     * has none.
     */
    public volatile LockCondition shader;
    public final PackageManager packageManager;
    /**
     * DST_OVER paints the back image behind what is already on the canvas, so it only shows where
     * the icon is transparent.
     */
    public final Paint backPaint;
    /**
     * DST_OUT base paint for masks; each mask's own xfermode replaces this mode on a copy, and the
     * copy keeps the anti-alias flag.
     */
    public final Paint clipPaint;
    /**
     * Keyed by package name and replaced whole by loadIconPacks; starts as the empty map, which
     * makes the first loadIconPacks(false) do the query.
     */
    public volatile Map<String, IconPackInfo> iconPacks;
    /**
     * Component to drawable name from the active pack's appfilter; the first entry for a component
     * wins.
     */
    public volatile Map componentDrawables;
    /**
     * Component to calendar prefix; the day of the month is appended to pick the drawable, e.g.
     * prefix "cal_" on the 5th gives "cal_5".
     */
    public volatile Map calendarPrefixes;
    /**
     * Clock drawable name to its layer indexes and default time, filled only for dynamic-clock
     * tags whose drawable exists in the pack.
     */
    public volatile Map clockDrawables;
    /**
     * Back, mask and upon image lists, replaced in loadIconPack and read by pickByComponent, each
     * while holding the list's own lock.
     */
    public final ArrayList backImages;
    public final ArrayList maskImages;
    public final ArrayList upponImages;
    /**
     * Drawable names offered by a pack, in file order and without duplicates; loadDrawableList
     * returns copies.
     */
    public final LinkedHashSet drawableNames;
    /**
     * Maps each drawable name to its letters only, in lower case, e.g. "ic_Camera_2" becomes
     * "iccamera".
     */
    public final HashMap normalizedNames;
    /**
     * At most 100 entries; evicted by every clear method and by removePackage.
     */
    public final LruCache drawableCache;
    /**
     * Weak keys let an unused drawable drop its cached back colour; the synchronized wrapper
     * allows access from several threads.
     */
    public final Map colorCache;
    public final LauncherAppsCompat launcherApps;
    /**
     * Keyed by package name and removed when that package is invalidated or its version changes.
     */
    public final ConcurrentHashMap loadedPackages;
    /**
     * Weakly keyed component to its short string with "/" replaced by "?".
     */
    public final Map componentNames;
    /**
     * Keys begin with a package name followed by ":"; removePackage drops the keys that belong to
     * one package.
     */
    public final ConcurrentHashMap packResources;
    public final ConcurrentHashMap drawableLookup;
    /**
     * Holds the package to PackResources map read by getIconPackResources, plus a counter and
     * per-package stamps used to detect invalidation during a load.
     */
    public final CacheEpoch cacheEpoch;
    public final LauncherPreferences iconPrefs;
    /**
     * Component to the cached answer of isThemed; cleared whenever the active pack changes or is
     * removed.
     */
    public final ConcurrentHashMap themedCache;
    public final CustomIconDatabase launcherModel;
    /**
     * Key of the loaded pack in the form "package:versionCode:lastUpdateTime"; loadIconPack
     * compares it to detect an updated pack.
     */
    public volatile String iconPackVersion;
    /**
     * Read from the system flag config_useRoundIcon on first use in getComponentIcon; it becomes
     * false if the flag cannot be read.
     */
    public Boolean useRoundIcon;

    public IconsHandler(Context context, CustomIconDatabase customIconDatabase) {
        // Every pack map starts as the shared immutable empty map, so readers never see null
        // before the first load.
        final Map map = Collections.EMPTY_MAP;
        this.backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.iconPacks = map;
        this.componentDrawables = map;
        this.calendarPrefixes = map;
        this.themedCache = new ConcurrentHashMap();
        this.clockDrawables = map;
        this.backImages = new ArrayList();
        this.maskImages = new ArrayList();
        this.upponImages = new ArrayList();
        this.drawableNames = new LinkedHashSet();
        this.normalizedNames = new HashMap();
        this.drawableCache = new LruCache(100);
        this.colorCache = Collections.synchronizedMap(new WeakHashMap());
        this.loadedPackages = new ConcurrentHashMap();
        this.componentNames = Collections.synchronizedMap(new WeakHashMap());
        this.packResources = new ConcurrentHashMap();
        this.drawableLookup = new ConcurrentHashMap();
        this.cacheEpoch = new CacheEpoch((byte) 14);
        HashSet pendingSet = App.initCallbacks;
        this.iconPrefs = PrefsProvider.getPrefs();
        this.iconPackPackage = "";
        this.iconPackVersion = "";
        this.useRoundIcon = null;
        this.appContext = context;
        this.launcherModel = customIconDatabase;
        this.packageManager = context.getPackageManager();
        this.launcherApps = LauncherAppsCompat.getInstance(context);
        // Set once here because getComponentIcon draws with these paints on every composed icon.
        this.backPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The saved pack name; an empty name makes loadIconPack below reset to the no-pack state.
        String iconPack = this.iconPrefs.getIconPack();
        // The installed pack list is built first, then the saved pack is applied as the active
        // one.
        loadIconPacks(false);
        loadIconPack(iconPack, true);
    }

    public static boolean updateIconDatabase(SQLiteDatabase sQLiteDatabase) {
        // The class-level lock keeps two rebuilds from interleaving the table wipe and the
        // re-saves below; the method returns false when there is no ThemeManager or no database.
        synchronized (IconsHandler.class) {
            ThemeManager themeManager = ThemeManager.getInstance();
            if (themeManager == null) {
                return false;
            }
            CustomIconDatabase customIconDatabase = themeManager.iconDatabase;
            IconsHandler iconsHandler = themeManager.getIconsHandler();
            if (customIconDatabase == null) {
                return false;
            }
            Context context = themeManager.context;
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            HashSet hashSet = new HashSet();
            try {
                // If the live map changes during the copy, the snapshot stays partial; entries
                // missing from it are lost once the table is cleared below.
                concurrentHashMap.putAll(customIconDatabase.cacheEntries);
            } catch (ConcurrentModificationException e) {
                Log.e("IconsHandler", "failed to add cache entries. Icon packs will be reset ", e);
            }
            LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
            // Collects one key for each launcher activity in each user profile; these keys are
            // passed to queryEntries below.
            for (UserHandle userHandle : UserManagerCompat.getInstance(context).getUserProfiles()) {
                for (LauncherActivityInfo launcherActivityInfo : launcherAppsCompat.getActivityList(null, userHandle)) {
                    hashSet.add(new CacheKey(launcherActivityInfo.getComponentName(), userHandle));
                }
            }
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                CacheKey cacheKey2 = (CacheKey) entry.getKey();
                CacheEntry cacheEntry2 = (CacheEntry) entry.getValue();
                // Only entries chosen from an icon pack or flagged needsRefresh are carried over;
                // every other entry is dropped and rebuilt by the normal cache later.
                if (cacheEntry2 != null && (cacheEntry2.fromIconPack || cacheEntry2.needsRefresh)) {
                    // A stale or bitmapless entry is replaced by its stored row when that row
                    // loads; otherwise the in-memory entry is kept.
                    if (cacheEntry2.stale || cacheEntry2.bitmap == null) {
                        CacheEntry cacheEntry3 = new CacheEntry();
                        if (customIconDatabase.loadEntry(sQLiteDatabase, cacheKey2, cacheEntry3, false)) {
                            cacheEntry2 = cacheEntry3;
                        }
                    }
                    // Entries that still have no bitmap are dropped.
                    if (cacheEntry2.bitmap != null) {
                        hashMap.put(cacheKey2, cacheEntry2);
                    }
                }
            }
            // Stored rows fill in keys that are still missing; an entry already kept from memory
            // takes precedence over a row for the same key.
            for (Map.Entry entry2 : (Set<Map.Entry>) customIconDatabase.queryEntries(sQLiteDatabase, hashSet, hashMap.keySet()).entrySet()) {
                CacheKey cacheKey3 = (CacheKey) entry2.getKey();
                CacheEntry cacheEntry4 = (CacheEntry) entry2.getValue();
                if (!hashMap.containsKey(cacheKey3) && cacheEntry4 != null && cacheEntry4.bitmap != null) {
                    hashMap.put(cacheKey3, cacheEntry4);
                }
            }
            // The table, the in-memory entries, the factory's bitmap cache and the helper are all
            // reset before anything is saved again, so no old icon survives the rebuild.
            customIconDatabase.clearTable(sQLiteDatabase);
            customIconDatabase.cacheEntries.clear();
            DrawableFactory instance = DrawableFactory.getInstance();
            if (instance instanceof DynamicDrawableFactory) {
                ((DynamicDrawableFactory) instance).clearBitmapCache();
            }
            customIconDatabase.cacheHelper.reset(customIconDatabase.context);
            PackageManager packageManager = context.getPackageManager();
            for (Map.Entry entry3 : (Set<Map.Entry>) hashMap.entrySet()) {
                CacheEntry cacheEntry5 = (CacheEntry) entry3.getValue();
                CacheKey cacheKey4 = (CacheKey) entry3.getKey();
                String iconPack = cacheEntry5.iconPack;
                // Entries whose icon pack is no longer installed are handed back to the database
                if (!TextUtils.isEmpty(iconPack) && !"Default".equals(iconPack) && !"gallery_picker".equals(iconPack)
                        && !iconsHandler.iconPacks.containsKey(iconPack)) {
                    // The entry still reaches saveEntry at the end of the loop after this call.
                    customIconDatabase.resetMissingIconPack(iconsHandler, cacheEntry5, cacheKey4.component);
                } else if (cacheEntry5.fromIconPack && !TextUtils.isEmpty(cacheEntry5.iconName) && !"gallery_picker".equals(cacheEntry5.iconPack)) {
                    // A gallery-picked entry skips this branch and is saved unchanged; a null pack
                    // name is passed as "".
                    Drawable loadCustomIcon = CustomIconProvider.loadCustomIcon(context, cacheEntry5.iconPack == null ? "" : cacheEntry5.iconPack, cacheEntry5.iconName);
                    if (loadCustomIcon != null) {
                        String packageName = cacheKey4.component.getPackageName();
                        try {
                            int targetSdkVersion = packageManager.getApplicationInfo(packageName, 0).targetSdkVersion;
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                        // The icon is rendered through IconFactory, its bitmap and colour are
                        // copied into the entry, and the factory is released; if no icon loads,
                        // the entry is saved as it was.
                        IconFactory iconFactory = IconFactory.getInstance(context);
                        BitmapInfo createBitmapInfo = iconFactory.createBitmapInfo(loadCustomIcon, cacheKey4.user);
                        cacheEntry5.bitmap = createBitmapInfo.bitmap;
                        cacheEntry5.color = createBitmapInfo.color;
                        iconFactory.recycle();
                        cacheEntry5.stale = false;
                    }
                } else if (!cacheEntry5.fromIconPack) {
                    // Entries not from a pack are redrawn by the newly active pack through
                    // getComponentIcon.
                    Drawable componentIcon = iconsHandler.getComponentIcon(cacheKey4.component);
                    if (componentIcon != null) {
                        String packageName = cacheKey4.component.getPackageName();
                        try {
                            int targetSdkVersion = packageManager.getApplicationInfo(packageName, 0).targetSdkVersion;
                        } catch (PackageManager.NameNotFoundException unused2) {
                        }
                        IconFactory iconFactory2 = IconFactory.getInstance(context);
                        BitmapInfo createBitmapInfo2 = iconFactory2.createBitmapInfo(componentIcon, cacheKey4.user);
                        cacheEntry5.bitmap = createBitmapInfo2.bitmap;
                        cacheEntry5.color = createBitmapInfo2.color;
                        iconFactory2.recycle();
                        cacheEntry5.stale = false;
                    }
                }
                // Every kept entry is saved, whether or not it was redrawn.
                customIconDatabase.saveEntry(sQLiteDatabase, cacheEntry5, cacheKey4);
            }
            return true;
        }
    }

    /**
     * A BitmapDrawable gives back its own bitmap; any other drawable is drawn into a new ARGB
     * bitmap at its intrinsic size. Drawables without an intrinsic size, such as a ColorDrawable
     * that reports -1, give null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return null;
        }
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Picks a stable entry of the list for the given component
    public static Object pickByComponent(ComponentName componentName, ArrayList arrayList) {
        if (arrayList == null) {
            return null;
        }
        // The list's own lock is the same one loadIconPack holds when replacing the contents, so
        // the size and the get agree.
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return null;
            }
            // The hash is masked to a non-negative value, so one component keeps the same pick
            // while the list is unchanged: a hash of -7 becomes 2147483641, and with 3 entries
            // index 2147483641 % 3 = 1 is chosen; a null component takes entry 0.
            int i = (componentName != null ? componentName.hashCode() : 0) & Integer.MAX_VALUE;
            try {
                return arrayList.get(i % arrayList.size());
            } catch (IndexOutOfBoundsException | ArithmeticException unused) {
                return null;
            }
        }
    }

    public final boolean isThemed(ComponentName componentName) {
        // With no pack, nothing is themed and the cache is not touched.
        if (isNoIconPack()) {
            return false;
        }
        Boolean cached = (Boolean) this.themedCache.get(componentName);
        if (cached != null) {
            return cached;
        }
        boolean themed = false;
        // A component counts as themed when today's calendar drawable or its appfilter drawable
        // resolves in the active pack. The answer is cached per component until the themed cache
        // is cleared.
        if (this.calendarPrefixes.containsKey(componentName)) {
            String prefix = (String) this.calendarPrefixes.get(componentName);
            if (prefix != null && getDrawableId(null, prefix + LocalDate.now().getDayOfMonth()) != 0) {
                themed = true;
            }
        }
        if (!themed) {
            String drawableName = (String) this.componentDrawables.get(componentName);
            themed = drawableName != null && getDrawableId(null, drawableName) != 0;
        }
        this.themedCache.put(componentName, themed);
        return themed;
    }

    public final Set getPackageNames() {
        // Returns the packages that have a calendar entry; the immutable empty set is returned
        // when there are none.
        if (this.calendarPrefixes.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        final HashSet hashSet = new HashSet();
        Iterator it = this.calendarPrefixes.keySet().iterator();
        while (it.hasNext()) {
            ComponentName componentName = (ComponentName) it.next();
            if (componentName != null) {
                hashSet.add(componentName.getPackageName());
            }
        }
        return hashSet;
    }

    public final PackResources getIconPackResources(String str) {
        // Returns the PackResources cached for the package, or loads it through ResourcesLoader. A
        // null or empty name gives null, and a failed load gives null without caching anything.
        ResourcesLoader resourcesLoader = new ResourcesLoader(this, str);
        CacheEpoch cacheEpoch = this.cacheEpoch;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) cacheEpoch.entries;
        if (str == null || str.isEmpty()) {
            return null;
        }
        PackResources packResources = (PackResources) concurrentHashMap.get(str);
        if (packResources != null) {
            return packResources;
        }
        // Only cache the loaded resources if the package was not invalidated meanwhile
        long stamp = cacheEpoch.stamp(str);
        // The stamp taken just before this load lets the two checks below detect an invalidation
        // of the package that happens while it loads.
        Object obj = resourcesLoader.get();
        if (obj == null) {
            return null;
        }
        PackResources packResources2 = new PackResources(obj);
        // Invalidated during the load: the fresh resources are returned to this caller but not
        // cached.
        if (cacheEpoch.stamp(str) != stamp) {
            return packResources2;
        }
        // If another thread cached first, its instance is returned so all callers share one
        // idCache.
        PackResources packResources3 = (PackResources) concurrentHashMap.putIfAbsent(str, packResources2);
        if (packResources3 != null) {
            return packResources3;
        }
        // An invalidation between the first check and the insert removes only this thread's entry.
        if (cacheEpoch.stamp(str) != stamp) {
            concurrentHashMap.remove(str, packResources2);
        }
        return packResources2;
    }

    /**
     * The system clock app gets the live clock face unless the icon pack gives it an icon of its own.
     */
    public final boolean isClockEnabled() {
        return isNoIconPack() || !isThemed(IconCacheHolder.clockPackage);
    }

    public final boolean isNoIconPack() {
        // Only the exact empty string counts as no pack.
        return "".equalsIgnoreCase(this.iconPackPackage);
    }

    public final void removePackage(String str) {
        // Null and empty names are ignored.
        if (str != null) {
            if (str.isEmpty()) {
                return;
            }
            // Bumping the epoch first makes a load already running for this package skip caching
            // its result.
            this.cacheEpoch.invalidate(str);
            this.loadedPackages.remove(str);
            this.drawableLookup.remove(str);
            String concat = str.concat(":");
            this.packResources.keySet().removeIf(new PrivateSpaceFilter(concat, (byte) 1));
            // For the active pack, the themed answers are dropped, and the cleared version makes
            // the next apply of this pack invalidate again.
            if (str.equals(this.iconPackPackage)) {
                this.themedCache.clear();
                this.iconPackVersion = "";
            }
            // The drawable and colour caches are not keyed by package, so they are cleared
            // entirely.
            this.drawableCache.evictAll();
            this.colorCache.clear();
        }
    }

    public final Drawable applyIconBackShape(Drawable drawable) {
        int i;
        SharedPreferences sharedPreferences = this.iconPrefs.preferences;
        // The drawable is returned unchanged unless the back-shape preference is on, or the system
        // is API 26+ and the drawable is adaptive.
        if (!sharedPreferences.getBoolean("pref_draw_icon_back_shape", false)
                && (!LauncherUtilities.isSdkAtLeast26 || !AdaptiveIconUtils.isAdaptiveIcon(drawable))) {
            return drawable;
        }
        IconFactory iconFactory = IconFactory.getInstance(this.appContext);
        // Static mode uses the chosen colour, default -1, which is opaque white in ARGB.
        if (sharedPreferences.getString("pref_draw_icon_shape_color_mode", "static").equals("static")) {
            i = sharedPreferences.getInt("pref_draw_icon_shape_color_mode_color", -1);
        } else {
            Map map = this.colorCache;
            Integer valueOf = (Integer) map.get(drawable);
            if (valueOf != null) {
                i = valueOf.intValue();
            } else {
                // Dynamic mode averages the pixels with alpha above 40, e.g. (200,100,0) and
                // (100,50,0) give rgb(150,75,0), then passes that through
                // InputFilterBase.adjustColor. The result is cached per drawable.
                Bitmap bitmap = toBitmap(drawable);
                if (bitmap != null) {
                    try {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int[] iArr = new int[width * height];
                        bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
                        int i2 = 0;
                        int i3 = 0;
                        int i4 = 0;
                        int i5 = 0;
                        // Average color of the visible pixels
                        for (int i6 : iArr) {
                            if (Color.alpha(i6) > 40) {
                                i5 += Color.red(i6);
                                i3 += Color.green(i6);
                                i4 += Color.blue(i6);
                                i2++;
                            }
                        }
                        // With no visible pixel the count is 0, so the division throws and the
                        // colour falls back to -1.
                        int rgb = Color.rgb(i5 / i2, i3 / i2, i4 / i2);
                        i = InputFilterBase.adjustColor(rgb, rgb, 2.0d);
                    } catch (ArithmeticException unused) {
                        i = -1;
                    }
                } else {
                    i = -1;
                }
                map.put(drawable, Integer.valueOf(i));
            }
        }
        // Any colour that is not fully opaque is replaced by opaque white.
        if (Color.alpha(i) < 255) {
            i = -1;
        }
        // The colour is handed to the factory, which wraps the drawable in the shape; the factory
        // is released after use.
        iconFactory.forcedColor = i;
        Drawable wrapped = iconFactory.wrapDrawable(drawable, new RectF(), new float[1], true);
        iconFactory.recycle();
        return wrapped;
    }

    public final void setIconPack(String str) {
        // Selecting the pack that is already active switches back to no pack.
        if (str.equals(this.iconPackPackage)) {
            str = "";
        }
        // A name that is neither empty nor a known pack is ignored without saving anything.
        if (str.equals("") || this.iconPacks.containsKey(str)) {
            SharedPreferences.Editor edit = this.iconPrefs.preferences.edit();
            edit.putString("pref_icon_pack", str);
            // commit writes the preference synchronously before IconUpdater runs with the new
            // name.
            edit.commit();
            IconUpdater.updateIcons(this, this.appContext, str);
        }
    }

    public final void clearCaches() {
        // Drops every per-package and derived cache but keeps the loaded pack state and the themed
        // answers.
        this.drawableCache.evictAll();
        CacheEpoch cacheEpoch = this.cacheEpoch;
        ((AtomicInteger) cacheEpoch.counter).incrementAndGet();
        ((ConcurrentHashMap) cacheEpoch.entries).clear();
        this.packResources.clear();
        this.drawableLookup.clear();
        this.loadedPackages.clear();
        this.componentNames.clear();
        this.colorCache.clear();
    }

    /**
     * Does everything clearCaches does, also drops the themed answers, and deletes the files in
     * the icon cache folder.
     */
    public final void clearIconCache() {
        this.drawableCache.evictAll();
        this.themedCache.clear();
        this.colorCache.clear();
        this.loadedPackages.clear();
        this.componentNames.clear();
        CacheEpoch cacheEpoch = this.cacheEpoch;
        ((AtomicInteger) cacheEpoch.counter).incrementAndGet();
        ((ConcurrentHashMap) cacheEpoch.entries).clear();
        this.packResources.clear();
        this.drawableLookup.clear();
        StringBuilder sb = new StringBuilder();
        // The folder is created on first use; files that fail to delete are left in place.
        if (this.cacheDir == null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.appContext.getCacheDir());
            sb2.append("/icons/");
            File file = new File(sb2.toString());
            this.cacheDir = file;
            if (!file.exists()) {
                this.cacheDir.mkdirs();
            }
        }
        sb.append(this.cacheDir);
        sb.append("/");
        File file2 = new File(sb.toString());
        if (file2.isDirectory()) {
            for (File file3 : file2.listFiles()) {
                if (!file3.delete()) {
                    file3.getAbsolutePath();
                }
            }
        }
    }

    public final Drawable loadDrawable(String str, String str2) {
        int identifier;
        if (str == null) {
            // A null package means the active pack; an empty package or name gives null.
            str = this.iconPackPackage;
        }
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        PackResources iconPackResources = getIconPackResources(str);
        if (iconPackResources == null) {
            return null;
        }
        ConcurrentHashMap concurrentHashMap = iconPackResources.idCache;
        // The per-pack idCache is shared with getDrawableId, and 0 is cached too, so a missing
        // name is looked up only once.
        Integer num = (Integer) concurrentHashMap.get(str2);
        if (num != null) {
            identifier = num.intValue();
        } else {
            identifier = ((Context) iconPackResources.packContext).getResources().getIdentifier(str2, "drawable", str);
            // putIfAbsent keeps the first stored id when two threads resolve the same name.
            concurrentHashMap.putIfAbsent(str2, Integer.valueOf(identifier));
        }
        if (identifier <= 0) {
            return null;
        }
        try {
            HashSet pendingSet = App.initCallbacks;
            // Unless the disabled flag is set, IconLoader's monochrome version is tried first, and
            // the pack's own drawable is used only when that gives null.
            Drawable monochromeIcon = !((Boolean) PrefsProvider.getState().disabled.get()).booleanValue() ? IconLoader.getMonochromeIcon(this.appContext, str, identifier, null, (Context) iconPackResources.packContext) : null;
            if (monochromeIcon == null) {
                monochromeIcon = ((Context) iconPackResources.packContext).getDrawable(identifier);
            }
            // Adaptive results, on API 26+, get the back shape applied before they are returned.
            return (monochromeIcon != null && LauncherUtilities.isSdkAtLeast26 && AdaptiveIconUtils.isAdaptiveIcon(monochromeIcon)) ? applyIconBackShape(monochromeIcon) : monochromeIcon;
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            Log.e("IconsHandler", "failed to load drawable ", e);
            return null;
        }
    }

    public final String getPackageVersionKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            PackageInfo packageInfo = this.packageManager.getPackageInfo(str, 0);
            // Example key: "pkg:42:1700000000000". Reinstalling or updating the pack changes it,
            // which is what loadIconPack checks.
            return str + ":" + packageInfo.versionCode + ":" + packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException unused) {
            // A package that is not installed gives "".
            return "";
        }
    }

    public final ArrayList loadDrawableList(String str) {
        // An empty name returns a copy of the current list without reparsing.
        if (TextUtils.isEmpty(str) || "".equalsIgnoreCase(str)) {
            return new ArrayList(this.drawableNames);
        }
        this.drawableNames.clear();
        this.normalizedNames.clear();
        InputStream assetStream = null;
        try {
            PackResources iconPackResources = getIconPackResources(str);
            Resources resources = iconPackResources == null ? this.packageManager.getResourcesForApplication(str) : ((Context) iconPackResources.packContext).getResources();
            // drawable.xml is read from res/xml when present, otherwise from the assets.
            int identifier = resources.getIdentifier("drawable", "xml", str);
            XmlPullParser xml;
            if (identifier == 0) {
                if (parserFactory == null) {
                    XmlPullParserFactory newInstance = XmlPullParserFactory.newInstance();
                    parserFactory = newInstance;
                    newInstance.setNamespaceAware(true);
                }
                xml = parserFactory.newPullParser();
                assetStream = resources.getAssets().open("drawable.xml");
                xml.setInput(assetStream, null);
            } else {
                xml = resources.getXml(identifier);
            }
            // Each item tag adds its drawable attribute to both name collections.
            for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                if (eventType == XmlPullParser.START_TAG && xml.getName().equals("item")) {
                    String attributeValue = xml.getAttributeValue(null, "drawable");
                    this.drawableNames.add(attributeValue);
                    this.normalizedNames.put(attributeValue, attributeValue.replaceAll("[^a-zA-Z]", "").toLowerCase().trim());
                }
            }
        } catch (Exception unused) {
            // Any failure, such as a pack without drawable.xml, falls back to collecting names
            // from appfilter in list mode, which leaves the active pack state alone.
            loadIconPack(str, false);
        } finally {
            LauncherUtilities.closeQuietly(assetStream);
        }
        // A copy is returned, so callers never hold the shared set.
        return new ArrayList(this.drawableNames);
    }

    public final Bitmap loadBitmap(String str, String str2) {
        int dimensionPixelSize;
        Drawable loadDrawable = loadDrawable(str, str2);
        // Only BitmapDrawable results count; vector or adaptive drawables give null.
        if (!(loadDrawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) loadDrawable).getBitmap();
        ThemeManager themeManager = ThemeManager.getInstance();
        if (themeManager != null) {
            // The target size is the launcher icon size, or the system app icon size when there is
            // no ThemeManager.
            dimensionPixelSize = themeManager.getDeviceProfile().iconSize;
        } else {
            dimensionPixelSize = this.appContext.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        }
        // A bitmap already at the target size is returned as is; otherwise a filtered scaled copy
        // is made.
        return (bitmap.getWidth() == dimensionPixelSize && bitmap.getHeight() == dimensionPixelSize) ? bitmap : Bitmap.createScaledBitmap(bitmap, dimensionPixelSize, dimensionPixelSize, true);
    }

    public final Drawable getComponentIcon(ComponentName componentName) {
        Drawable drawable;
        // Today's calendar drawable wins when the pack has one, e.g. prefix "calendar_" on the
        // 17th loads "calendar_17".
        if (componentName != null && this.calendarPrefixes.containsKey(componentName) && (drawable = loadDrawable(null, (String) this.calendarPrefixes.get(componentName) + LocalDate.now().getDayOfMonth())) != null) {
            return drawable;
        }
        // The short string is remembered with "/" replaced by "?", e.g. "{pkg/pkg.Main}" becomes
        // "{pkg?pkg.Main}".
        if (((String) this.componentNames.get(componentName)) == null) {
            String replace = componentName.toShortString().replace("/", "?");
            this.componentNames.put(componentName, replace);
        }
        // The pack's appfilter drawable comes next and is returned without composition;
        // loadDrawable has already shaped adaptive ones.
        Drawable loadDrawable2 = loadDrawable(null, componentName != null ? (String) this.componentDrawables.get(componentName) : null);
        if (loadDrawable2 != null) {
            if (LauncherUtilities.isSdkAtLeast26 && AdaptiveIconUtils.isAdaptiveIcon(loadDrawable2)) {
                AdaptiveIconDrawable adaptive = AdaptiveIconUtils.toAdaptive(loadDrawable2);
                adaptive.getForeground();
                adaptive.getBackground();
            }
            return loadDrawable2;
        }
        // Falls back to the app's own icon: the first profile whose activity or application gives
        // an icon wins. A SecurityException moves on to the next profile, and running out of
        // memory ends the search.
        Intent intent2 = new Intent();
        intent2.setComponent(componentName);
        Drawable drawable2 = null;
        try {
            Iterator it2 = UserManagerCompat.getInstance(this.appContext).getUserProfiles().iterator();
            while (it2.hasNext()) {
                UserHandle userHandle2 = (UserHandle) it2.next();
                LauncherActivityInfo resolveActivity2 = this.launcherApps.resolveActivity(intent2, userHandle2);
                if (resolveActivity2 != null) {
                    // An activity icon is loaded at the device profile's density.
                    drawable2 = resolveActivity2.getIcon(ThemeManager.getInstance().getDeviceProfile().iconDpi);
                } else {
                    try {
                        ApplicationInfo applicationInfo = this.launcherApps.getApplicationInfo(componentName.getPackageName(), 0, userHandle2);
                        if (applicationInfo != null) {
                            drawable2 = packageManager.getApplicationIcon(applicationInfo);
                        }
                    } catch (SecurityException e) {
                        Log.e("IconsHandler", "Unable to find component " + componentName.toString(), e);
                    }
                }
                if (drawable2 != null) {
                    break;
                }
            }
        } catch (OutOfMemoryError e2) {
            Log.e("IconsHandler", "failed to load package icon because we ran out of memory ", e2);
        }
        HashSet pendingSet = App.initCallbacks;
        // When monochrome icons are enabled and one exists, it replaces whatever icon was found.
        if (!((Boolean) PrefsProvider.getState().disabled.get()).booleanValue()) {
            try {
                IconDrawableHolder monochromeIcon = IconLoader.getMonochromeIcon(this.appContext, componentName.getPackageName(), null, componentName, null);
                if (monochromeIcon != null) {
                    drawable2 = monochromeIcon;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
            }
        }
        // Last resorts: the application icon from PackageManager, then the launcher's default
        // icon.
        if (drawable2 == null) {
            try {
                drawable2 = packageManager.getApplicationIcon(packageManager.getApplicationInfo(componentName.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException unused3) {
            }
        }
        if (drawable2 == null) {
            drawable2 = this.appContext.getDrawable(R.mipmap.ic_app_default);
        }
        if (LauncherUtilities.isSdkAtLeast25) {
            Context context = this.appContext;
            Boolean bool = this.useRoundIcon;
            // The system round-icon flag is read once and cached.
            if (bool == null) {
                int identifier = context.getResources().getIdentifier("config_useRoundIcon", "bool", "android");
                try {
                    bool = Boolean.valueOf(context.getResources().getBoolean(identifier));
                    this.useRoundIcon = bool;
                } catch (Resources.NotFoundException unused4) {
                    bool = Boolean.FALSE;
                    this.useRoundIcon = bool;
                }
            }
            if (bool.booleanValue()) {
                pendingSet = App.initCallbacks;
                String overrideIconShape = PrefsProvider.getPrefs().getOverrideIconShape();
                String string = context.getString(R.string.round_icon_shape_path);
                // With no override shape, or the round one, the icon is returned unmodified below
                // API 26, and at API 26+ when the package's round icon exists and is not adaptive.
                if (overrideIconShape.isEmpty() || overrideIconShape.equals(string)) {
                    String str = componentName.getPackageName();
                    if (!LauncherUtilities.isSdkAtLeast26) {
                        return drawable2;
                    }
                    Drawable roundIcon = IconLoader.getRoundIcon(this.appContext, str);
                    if (roundIcon != null && !AdaptiveIconUtils.isAdaptiveIcon(roundIcon)) {
                        return drawable2;
                    }
                }
            }
        }
        // Without back or upon images the icon only gets the back shape; masks alone never start
        // composition.
        if (this.backImages.isEmpty() && this.upponImages.isEmpty()) {
            drawable2 = applyIconBackShape(drawable2);
        } else {
            Bitmap bitmap = toBitmap(drawable2);
            if (bitmap != null && !bitmap.isRecycled()) {
                // One back, mask and upon image is picked per component, and recycled bitmaps are
                // treated as absent.
                Bitmap bitmap2 = (Bitmap) pickByComponent(componentName, this.backImages);
                MaskImage maskImage = (MaskImage) pickByComponent(componentName, this.maskImages);
                Bitmap bitmap3 = (Bitmap) pickByComponent(componentName, this.upponImages);
                if (bitmap2 != null && bitmap2.isRecycled()) {
                    bitmap2 = null;
                }
                if (bitmap3 != null && bitmap3.isRecycled()) {
                    bitmap3 = null;
                }
                if (maskImage != null) {
                    Bitmap bitmap4 = maskImage.bitmap;
                    if (bitmap4 == null || bitmap4.isRecycled()) {
                        maskImage = null;
                    }
                }
                int width;
                int height;
                // The canvas takes the size of the back image, or else the upon image; if neither
                // is usable, only the back shape is applied.
                if (bitmap2 != null) {
                    width = bitmap2.getWidth();
                    height = bitmap2.getHeight();
                } else if (bitmap3 != null) {
                    width = bitmap3.getWidth();
                    height = bitmap3.getHeight();
                } else {
                    return applyIconBackShape(drawable2);
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Rect rect = new Rect(0, 0, width, height);
                Canvas canvas = new Canvas(createBitmap);
                Rect rect2 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The app bitmap is scaled by iconScale and centred, so a factor of 1 fills the
                // whole canvas.
                int round = Math.round(width * iconScale);
                int round2 = Math.round(height * iconScale);
                Rect rect3 = new Rect(0, 0, round, round2);
                rect3.offset((width - round) / 2, (height - round2) / 2);
                canvas.drawBitmap(bitmap, rect2, rect3, null);
                // The mask is stretched over the whole canvas using its own xfermode.
                if (maskImage != null) {
                    Bitmap bitmap5 = maskImage.bitmap;
                    rect2.set(0, 0, bitmap5.getWidth(), bitmap5.getHeight());
                    Paint paint = new Paint(this.clipPaint);
                    paint.setXfermode(maskImage.xfermode);
                    canvas.drawBitmap(bitmap5, rect2, rect, paint);
                }
                // Drawn after the icon, but DST_OVER puts the back underneath it.
                if (bitmap2 != null) {
                    rect2.set(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
                    canvas.drawBitmap(bitmap2, rect2, rect, this.backPaint);
                }
                // The upon image is drawn normally, on top of everything.
                if (bitmap3 != null) {
                    rect2.set(0, 0, bitmap3.getWidth(), bitmap3.getHeight());
                    canvas.drawBitmap(bitmap3, rect2, rect, null);
                }
                // The composed bitmap gets the back shape, then the pack shader if the pack has
                // one; a null result from the shader keeps the unshaded icon.
                drawable2 = applyIconBackShape(new BitmapDrawable(this.appContext.getResources(), createBitmap));
                if (this.shader != null) {
                    BitmapDrawable applyShader = ActionHelper.applyShader(drawable2, this.shader);
                    if (applyShader != null) {
                        drawable2 = applyShader;
                    }
                }
                if (((String) this.componentNames.get(componentName)) == null) {
                    String replace = componentName.toShortString().replace("/", "?");
                    this.componentNames.put(componentName, replace);
                }
            }
        }
        return drawable2;
    }

    /**
     * Synchronized so loads never interleave. With apply=true, the appfilter is parsed into the
     * active maps, images, scale, shader and clock layers, which are published together at the
     * end; with apply=false, only drawable names are collected and the active state is left alone.
     */
    public final synchronized void loadIconPack(String str, boolean z) {
        String packageVersionKey;
        // An empty name with apply resets to the no-pack state; without apply it does nothing.
        if (z && TextUtils.isEmpty(str)) {
            this.iconPackPackage = "";
            this.iconPackVersion = "";
            this.shader = null;
            iconScale = 1.0f;
            Map map = Collections.EMPTY_MAP;
            this.componentDrawables = map;
            this.calendarPrefixes = map;
            this.clockDrawables = map;
            synchronized (this.backImages) {
                this.backImages.clear();
            }
            synchronized (this.maskImages) {
                this.maskImages.clear();
            }
            synchronized (this.upponImages) {
                this.upponImages.clear();
            }
            this.themedCache.clear();
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (z) {
            packageVersionKey = getPackageVersionKey(str);
            // A changed version key means the pack was updated or reinstalled, so its cached
            // resources are dropped and reloaded.
            if (!packageVersionKey.equals(this.iconPackVersion)) {
                this.cacheEpoch.invalidate(str);
                this.loadedPackages.remove(str);
            }
        } else {
            // List mode starts the name collections afresh; the version key is not used.
            this.drawableNames.clear();
            this.normalizedNames.clear();
            packageVersionKey = "";
        }
        // Packages of installed apps; components of other packages are skipped
        Collection installedPackages;
        // In apply mode, entries for packages that are not installed are skipped. Sources are
        // tried in order: PackageManager, then the app model, then the launcher activities of
        // every profile. An empty result becomes null, which disables the filter.
        if (z) {
            installedPackages = new HashSet();
            try {
                Iterator it = this.packageManager.getInstalledApplications(0).iterator();
                while (it.hasNext()) {
                    String packageName = ((ApplicationInfo) it.next()).packageName;
                    if (packageName != null) {
                        installedPackages.add(packageName);
                    }
                }
            } catch (Throwable th) {
                Log.w("IconsHandler", "Failed to get installed applications via PackageManager", th);
                try {
                    ThemeManager themeManager = ThemeManager.getInstance();
                    if (themeManager != null && themeManager.appListener != null && themeManager.appListener.appModel != null) {
                        // The model list is iterated while holding its lock.
                        synchronized (themeManager.appListener.appModel.appInfos) {
                            for (AppInfo appInfo : (ArrayList<AppInfo>) themeManager.appListener.appModel.appInfos) {
                                if (appInfo != null && appInfo.componentName != null) {
                                    installedPackages.add(appInfo.componentName.getPackageName());
                                }
                            }
                        }
                    }
                } catch (Throwable unused) {
                }
                if (installedPackages.isEmpty()) {
                    try {
                        for (UserHandle userHandle : UserManagerCompat.getInstance(this.appContext).getUserProfiles()) {
                            Collection activityList = this.launcherApps.getActivityList(null, userHandle);
                            if (activityList != null) {
                                for (LauncherActivityInfo launcherActivityInfo : (Collection<LauncherActivityInfo>) activityList) {
                                    ComponentName component = launcherActivityInfo.getComponentName();
                                    if (component != null) {
                                        installedPackages.add(component.getPackageName());
                                    }
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        Log.w("IconsHandler", "Failed to get launcher activities fallback", th2);
                    }
                }
            }
            if (installedPackages.isEmpty()) {
                installedPackages = null;
            }
        } else {
            installedPackages = null;
        }
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Defaults kept when the pack has no scale or shader tag.
        float f = 1.0f;
        LockCondition parseShader = null;
        Resources resources = null;
        InputStream assetStream = null;
        try {
            PackResources iconPackResources = getIconPackResources(str);
            resources = iconPackResources != null ? ((Context) iconPackResources.packContext).getResources() : this.packageManager.getResourcesForApplication(str);
            // appfilter is read from res/xml when present, otherwise from the assets.
            int identifier = resources.getIdentifier("appfilter", "xml", str);
            XmlPullParser xml;
            if (identifier == 0) {
                if (parserFactory == null) {
                    XmlPullParserFactory newInstance = XmlPullParserFactory.newInstance();
                    parserFactory = newInstance;
                    newInstance.setNamespaceAware(true);
                }
                xml = parserFactory.newPullParser();
                assetStream = resources.getAssets().open("appfilter.xml");
                xml.setInput(assetStream, null);
            } else {
                xml = resources.getXml(identifier);
            }
            // The shader is read only when applying; a missing resource keeps it null.
            if (z && !TextUtils.isEmpty(str)) {
                int shaderIdentifier = resources.getIdentifier("shader", "xml", str);
                if (shaderIdentifier != 0) {
                    try {
                        parseShader = ActionHelper.parseShader(resources.getXml(shaderIdentifier));
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Event 1 is END_DOCUMENT and 2 is START_TAG in XmlPullParser.
            for (int i2 = xml.getEventType(); i2 != 1; i2 = xml.next()) {
                if (i2 != 2) {
                    continue;
                }
                // Each attribute whose name starts with "img" (img1, img2, ...) is loaded as a
                // bitmap; drawables that are not bitmaps are skipped.
                if (z && xml.getName().equals("iconback")) {
                    for (int i3 = 0; i3 < xml.getAttributeCount(); i3++) {
                        if (xml.getAttributeName(i3).startsWith("img")) {
                            Bitmap loadBitmap = loadBitmap(str, xml.getAttributeValue(i3));
                            if (loadBitmap != null) {
                                arrayList.add(loadBitmap);
                            }
                        }
                    }
                } else if (z && xml.getName().equals("iconmask")) {
                    for (int i4 = 0; i4 < xml.getAttributeCount(); i4++) {
                        if (xml.getAttributeName(i4).startsWith("img")) {
                            Bitmap loadBitmap2 = loadBitmap(str, xml.getAttributeValue(i4));
                            if (loadBitmap2 != null) {
                                arrayList2.add(new MaskImage(loadBitmap2));
                            }
                        }
                    }
                } else if (z && xml.getName().equals("iconupon")) {
                    for (int i5 = 0; i5 < xml.getAttributeCount(); i5++) {
                        if (xml.getAttributeName(i5).startsWith("img")) {
                            Bitmap loadBitmap3 = loadBitmap(str, xml.getAttributeValue(i5));
                            if (loadBitmap3 != null) {
                                arrayList3.add(loadBitmap3);
                            }
                        }
                    }
                } else if (z && xml.getName().equals("scale") && xml.getAttributeCount() > 0 && xml.getAttributeName(0).equals("factor")) {
                    f = Float.parseFloat(xml.getAttributeValue(0));
                }
                String name = xml.getName();
                boolean equals = "dynamic-clock".equals(name);
                // Only calendar, item and dynamic-clock tags carry component, drawable and prefix
                // attributes.
                if (!"calendar".equals(name) && !"item".equals(name) && !equals) {
                    continue;
                }
                String str2 = null;
                String str3 = null;
                String str4 = null;
                for (int i6 = 0; i6 < xml.getAttributeCount(); i6++) {
                    String attributeName = xml.getAttributeName(i6);
                    if ("component".equals(attributeName)) {
                        str2 = xml.getAttributeValue(i6);
                    } else if ("drawable".equals(attributeName)) {
                        str3 = xml.getAttributeValue(i6);
                    } else if ("prefix".equals(attributeName)) {
                        str4 = xml.getAttributeValue(i6);
                    }
                }
                // A clock is kept only when its drawable exists in the pack. Missing layer indexes
                // default to -1 and missing default times to 0; a non-numeric value logs and skips
                // that clock.
                if (equals && z && str3 != null && getDrawableId(str, str3) != 0) {
                    String attributeValue = xml.getAttributeValue(null, "hourLayerIndex");
                    String attributeValue2 = xml.getAttributeValue(null, "minuteLayerIndex");
                    String attributeValue3 = xml.getAttributeValue(null, "secondLayerIndex");
                    String attributeValue4 = xml.getAttributeValue(null, "defaultHour");
                    String attributeValue5 = xml.getAttributeValue(null, "defaultMinute");
                    String attributeValue6 = xml.getAttributeValue(null, "defaultSecond");
                    if (attributeValue == null) {
                        attributeValue = "-1";
                    }
                    if (attributeValue2 == null) {
                        attributeValue2 = "-1";
                    }
                    if (attributeValue3 == null) {
                        attributeValue3 = "-1";
                    }
                    if (attributeValue4 == null) {
                        attributeValue4 = "0";
                    }
                    if (attributeValue5 == null) {
                        attributeValue5 = "0";
                    }
                    if (attributeValue6 == null) {
                        attributeValue6 = "0";
                    }
                    try {
                        hashMap3.put(str3, new ThemeIconInfo(Integer.parseInt(attributeValue), Integer.parseInt(attributeValue2), Integer.parseInt(attributeValue3), Integer.parseInt(attributeValue4), Integer.parseInt(attributeValue5), Integer.parseInt(attributeValue6)));
                    } catch (Exception e2) {
                        Log.e("IconsHandler", "failed to parse dynamic clock ", e2);
                    }
                }
                // In list mode, drawable names are taken from the appfilter entries.
                if (!z && str3 != null) {
                    this.drawableNames.add(str3);
                    this.normalizedNames.put(str3, str3.replaceAll("[^a-zA-Z]", "").toLowerCase().trim());
                }
                if (z && str2 != null) {
                    // Accepts "ComponentInfo{pkg/cls}" or "pkg/cls". The package is the text
                    // before the first "/", starting after the 14-character "ComponentInfo{"
                    // prefix when present; entries with no package are skipped.
                    int i7 = str2.startsWith("ComponentInfo{") ? 14 : 0;
                    int indexOf = str2.indexOf(47, i7);
                    String substring = indexOf > i7 ? str2.substring(i7, indexOf) : null;
                    if (substring != null && (installedPackages == null || installedPackages.contains(substring))) {
                        // The wrapper is stripped only when the closing brace is present too.
                        if (str2.startsWith("ComponentInfo{") && str2.endsWith("}")) {
                            str2 = str2.substring(14, str2.length() - 1);
                        }
                        ComponentName unflattenFromString = ComponentName.unflattenFromString(str2);
                        if (unflattenFromString != null) {
                            // The first drawable and the first prefix seen for a component win;
                            // later duplicates are ignored.
                            if (str3 != null && !hashMap.containsKey(unflattenFromString)) {
                                hashMap.put(unflattenFromString, str3);
                            }
                            if (str4 != null && !hashMap2.containsKey(unflattenFromString)) {
                                hashMap2.put(unflattenFromString, str4);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IconsHandler", "Error parsing appfilter.xml for iconpack " + str, e);
        } finally {
            LauncherUtilities.closeQuietly(assetStream);
        }
        // The volatile references are swapped to the new unmodifiable maps, the lists are refilled
        // under their locks, and the themed answers, which depend on the pack, are dropped.
        if (z) {
            this.iconPackPackage = str;
            // When no resources were obtained the version stays empty, so the next apply of this
            // pack invalidates again.
            this.iconPackVersion = resources == null ? "" : packageVersionKey;
            this.shader = parseShader;
            iconScale = f;
            this.componentDrawables = Collections.unmodifiableMap(hashMap);
            this.calendarPrefixes = Collections.unmodifiableMap(hashMap2);
            this.clockDrawables = Collections.unmodifiableMap(hashMap3);
            synchronized (this.backImages) {
                this.backImages.clear();
                this.backImages.addAll(arrayList);
            }
            synchronized (this.maskImages) {
                this.maskImages.clear();
                this.maskImages.addAll(arrayList2);
            }
            synchronized (this.upponImages) {
                this.upponImages.clear();
                this.upponImages.addAll(arrayList3);
            }
            this.themedCache.clear();
        }
    }

    public final void updateIcon(Drawable drawable, LauncherItem launcherItem, boolean z, String iconName, String iconPackPackageName) {
        Context context = this.appContext;
        // Folders are handed their icon and names directly.
        if (launcherItem instanceof FolderInfo) {
            ((FolderInfo) launcherItem).setFolderIcon(context, drawable, iconName, iconPackPackageName);
            return;
        }
        // Shortcut path: the first original icon is kept, the names are recorded, and the icon is
        // rendered and written to the model. With no drawable, only the names change.
        if (z) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) launcherItem;
            // Saved only once, so later custom icons never overwrite the original.
            if (shortcutInfo.originalIcon == null) {
                shortcutInfo.originalIcon = shortcutInfo.iconBitmap;
            }
            shortcutInfo.iconName = iconName;
            shortcutInfo.iconPackPackageName = iconPackPackageName;
            if (drawable == null) {
                drawable = CustomIconProvider.loadCustomIcon(context, iconPackPackageName, iconName);
            }
            if (drawable != null) {
                IconFactory iconFactory = IconFactory.getInstance(context);
                shortcutInfo.iconBitmap = iconFactory.createBitmapInfo(drawable, null).bitmap;
                iconFactory.recycle();
                Bitmap bitmap = shortcutInfo.iconBitmap;
                ThemeManager.getInstance().launcherModel.writer.updateShortcutIcon(shortcutInfo, bitmap);
                shortcutInfo.checkIconField(shortcutInfo.iconName, "iconName");
                shortcutInfo.checkIconField(shortcutInfo.iconPackPackageName, "iconPackName");
                return;
            }
            return;
        }
        CustomIconDatabase customIconDatabase = this.launcherModel;
        Context context2 = customIconDatabase.context;
        LauncherActivityInfo resolveActivity = customIconDatabase.launcherApps.resolveActivity(launcherItem.getIntent(), launcherItem.user);
        CacheKey cacheKey = new CacheKey(resolveActivity.getComponentName(), resolveActivity.getUser());
        CacheEntry cacheEntry = (CacheEntry) customIconDatabase.cacheEntries.get(cacheKey);
        // A stale or incomplete entry is replaced by a fresh one carrying the label and badged
        // label.
        if (cacheEntry == null || cacheEntry.stale || cacheEntry.bitmap == null) {
            cacheEntry = new CacheEntry();
            cacheEntry.label = resolveActivity.getLabel();
            cacheEntry.badgedLabel = customIconDatabase.userManager.getBadgedLabelForUser(cacheEntry.label, resolveActivity.getUser());
        }
        if (drawable == null) {
            drawable = CustomIconProvider.loadCustomIcon(context2, iconPackPackageName, iconName);
        }
        if (drawable != null) {
            IconFactory iconFactory2 = IconFactory.getInstance(context2);
            UserHandle user = resolveActivity.getUser();
            int targetSdkVersion = resolveActivity.getApplicationInfo().targetSdkVersion;
            BitmapInfo createBitmapInfo2 = iconFactory2.createBitmapInfo(drawable, user);
            cacheEntry.bitmap = createBitmapInfo2.bitmap;
            cacheEntry.color = createBitmapInfo2.color;
            iconFactory2.recycle();
            cacheEntry.iconName = iconName;
            cacheEntry.iconPack = iconPackPackageName;
            // Marking the entry as from an icon pack makes updateIconDatabase carry it over on the
            // next rebuild.
            cacheEntry.fromIconPack = true;
            cacheEntry.drawable = drawable;
            if (launcherItem instanceof ItemInfoWithIcon) {
                cacheEntry.applyTo((ItemInfoWithIcon) launcherItem);
            }
            customIconDatabase.markPackage(resolveActivity.getApplicationInfo().packageName, launcherItem.user);
            // The entry is saved with a null database argument.
            customIconDatabase.saveEntry(null, cacheEntry, cacheKey);
        }
    }

    public final void loadIconPacks(boolean z) {
        // Without force, the query runs only while no pack has been found yet.
        if (!z && !this.iconPacks.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (String str : iconPackIntents) {
            try {
                arrayList.addAll(this.packageManager.queryIntentActivities(new Intent(str), 0));
            } catch (Exception e) {
                Log.e("IconsHandler", "Failed to query icon pack intent " + str, e);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                // A package matching several actions keeps the info from the last match.
                hashMap.put(activityInfo.packageName, new IconPackInfo(resolveInfo, this.packageManager));
            }
        }
        this.iconPacks = Collections.unmodifiableMap(hashMap);
    }

    public final int getDrawableId(String str, String str2) {
        // Returns 0 for an empty name, for no active pack, when the pack's resources are
        // unavailable, or when the name is missing.
        if (TextUtils.isEmpty(str2)) {
            return 0;
        }
        if (str == null) {
            str = this.iconPackPackage;
        }
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        PackResources iconPackResources = getIconPackResources(str);
        if (iconPackResources == null) {
            return 0;
        }
        DrawableIdResolver drawableIdResolver = new DrawableIdResolver(str2, str);
        ConcurrentHashMap concurrentHashMap = iconPackResources.idCache;
        Integer num = (Integer) concurrentHashMap.get(str2);
        if (num != null) {
            return num;
        }
        // Resolved against the pack context and cached in the same idCache as loadDrawable, 0
        // included.
        int applyAsInt = drawableIdResolver.applyAsInt(iconPackResources.packContext);
        concurrentHashMap.putIfAbsent(str2, applyAsInt);
        return applyAsInt;
    }

    // Loads the pack again (the empty name is no pack).
    public final void reloadIconPack(String packageName, boolean apply) {
        loadIconPack(packageName, apply);
    }

    /** Whether the selected icon pack is the one loaded. */
    public final boolean isIconPackLoaded() {
        String loaded = this.iconPackPackage;
        // The empty loaded name matches an empty saved name, so no pack counts as loaded.
        return loaded != null && loaded.equals(this.iconPrefs.getIconPack());
    }

    // Finds the installed icon packs again when forced (or when none were found yet).
    public final void setIconPack(boolean force) {
        loadIconPacks(force);
    }
}
