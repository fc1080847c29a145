package hype;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.PlatformUtilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import projekt.launcher.providers.CustomIconProvider;

/**
 * The icon cache of the launcher: rendered icons in memory by component and user, backed by a
 * table that also records which icons are custom (picked from an icon pack or the gallery).
 */
public final class CustomIconDatabase extends IconUpdater {
    static final String TABLE = "icons";
    static final String COLUMN_COMPONENT = "componentName";
    static final String COLUMN_USER = "profileId";
    static final String COLUMN_ICON = "icon";
    static final String COLUMN_ICON_COLOR = "icon_color";
    static final String COLUMN_LABEL = "label";
    static final String COLUMN_SYSTEM_STATE = "system_state";
    static final String COLUMN_ICON_PACK = "icon_pack";
    static final String COLUMN_ICON_NAME = "icon_name";
    static final String COLUMN_FROM_ICON_PACK = "from_icon_pack";
    static final String COLUMN_NEEDS_REFRESH = "needs_refresh";
    static final String COLUMN_HAS_CUSTOM_ICON = "has_custom_icon";
    static final String COLUMN_CUSTOM_ICON_PACKAGE = "custom_icon_package_name";

    // The in-memory entries; entries and cacheEntries are the same map.
    public final ConcurrentHashMap cacheEntries = new ConcurrentHashMap();
    public final ConcurrentHashMap entries = this.cacheEntries;
    // Knows the system state that stored rows were rendered under.
    public final CustomIconProvider cacheHelper;
    private final IconDbHelper dbHelper;
    // The icons table, for queries by selection.
    public final IconTable database;

    public CustomIconDatabase(Context context, CustomIconProvider cacheHelper) {
        super(context);
        this.cacheHelper = cacheHelper;
        this.dbHelper = new IconDbHelper(context);
        this.database = new IconTable(this.dbHelper);
    }

    // The default icon of each user, rendered once so callers can tell it apart by reference.
    private final HashMap defaultIcons = new HashMap();

    /** The icon shown for an app without one of its own, for the given user. */
    public synchronized DefaultIcon getDefaultIcon(UserHandle user) {
        DefaultIcon icon = (DefaultIcon) this.defaultIcons.get(user);
        if (icon == null) {
            IconFactory iconFactory = IconFactory.getInstance(this.context);
            BitmapInfo info = iconFactory.createBitmapInfo(this.context.getPackageManager().getDefaultActivityIcon(), user);
            iconFactory.recycle();
            icon = new DefaultIcon(info.bitmap);
            this.defaultIcons.put(user, icon);
        }
        return icon;
    }

    public static final class DefaultIcon {
        public final Bitmap icon;

        DefaultIcon(Bitmap icon) {
            this.icon = icon;
        }
    }

    /** Forgets the icons held in memory; they are read again on the next request. */
    public void reset() {
        this.cacheEntries.clear();
    }

    /**
     * Drops the icons in memory and has the app model bind every item again; page is the page to
     * show afterwards (-1 keeps the current one).
     */
    public void setMode(int page) {
        this.cacheEntries.clear();
        ThemeManager.getInstance(this.context).model.forceReload(page);
    }

    private SQLiteDatabase db(SQLiteDatabase db) {
        return db != null ? db : this.dbHelper.getWritableDatabase();
    }

    private String[] keyArgs(CacheKey key) {
        return new String[]{key.component.flattenToString(), Long.toString(this.userManager.getSerialNumberForUser(key.user))};
    }

    /**
     * Reads the stored row of the key into the entry; false when there is none or it was rendered
     * under another system state.
     */
    public boolean loadEntry(SQLiteDatabase db, CacheKey key, CacheEntry entry, boolean lowRes) {
        String[] columns = {COLUMN_ICON, COLUMN_ICON_COLOR, COLUMN_LABEL, COLUMN_SYSTEM_STATE, COLUMN_ICON_PACK, COLUMN_ICON_NAME, COLUMN_FROM_ICON_PACK, COLUMN_NEEDS_REFRESH, COLUMN_HAS_CUSTOM_ICON};
        try (Cursor cursor = db(db).query(TABLE, columns, COLUMN_COMPONENT + " = ? AND " + COLUMN_USER + " = ?", keyArgs(key), null, null, null)) {
            if (!cursor.moveToNext()) {
                return false;
            }
            byte[] blob = cursor.getBlob(0);
            Bitmap bitmap = blob == null ? null : BitmapFactory.decodeByteArray(blob, 0, blob.length);
            if (bitmap == null) {
                return false;
            }
            boolean fromIconPack = cursor.getInt(6) != 0;
            // Rows of plain icons rendered under another system state are out of date.
            if (!fromIconPack && !this.cacheHelper.getSystemState().equals(cursor.getString(3))) {
                return false;
            }
            entry.bitmap = bitmap;
            entry.color = cursor.getInt(1);
            String label = cursor.getString(2);
            entry.label = label == null ? "" : label;
            entry.badgedLabel = this.userManager.getBadgedLabelForUser(entry.label, key.user);
            entry.iconPack = cursor.getString(4);
            entry.iconName = cursor.getString(5);
            entry.fromIconPack = fromIconPack;
            entry.needsRefresh = cursor.getInt(7) != 0;
            // A custom icon keeps its drawable, which tells the drawable factory not to theme it.
            entry.drawable = cursor.getInt(8) != 0 ? new android.graphics.drawable.BitmapDrawable(this.context.getResources(), bitmap) : null;
            entry.stale = lowRes;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // The stored entries of the keys, leaving out the excluded ones.
    public Map queryEntries(SQLiteDatabase db, Set keys, Set excluded) {
        HashMap result = new HashMap();
        for (Object o : keys) {
            CacheKey key = (CacheKey) o;
            if (excluded != null && excluded.contains(key)) {
                continue;
            }
            CacheEntry entry = new CacheEntry();
            if (loadEntry(db, key, entry, false)) {
                result.put(key, entry);
            }
        }
        return result;
    }

    public void clearTable(SQLiteDatabase db) {
        db(db).delete(TABLE, null, null);
    }

    // Stores the entry for the key and keeps it in memory.
    public void saveEntry(SQLiteDatabase db, CacheEntry entry, CacheKey key) {
        if (entry.bitmap == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_COMPONENT, key.component.flattenToString());
        values.put(COLUMN_USER, this.userManager.getSerialNumberForUser(key.user));
        values.put(COLUMN_ICON, PlatformUtilities.flattenBitmap(entry.bitmap));
        values.put(COLUMN_ICON_COLOR, entry.color);
        values.put(COLUMN_LABEL, entry.label == null ? "" : entry.label.toString());
        values.put(COLUMN_SYSTEM_STATE, this.cacheHelper.getSystemState());
        values.put(COLUMN_ICON_PACK, entry.iconPack);
        values.put(COLUMN_ICON_NAME, entry.iconName);
        values.put(COLUMN_FROM_ICON_PACK, entry.fromIconPack ? 1 : 0);
        values.put(COLUMN_NEEDS_REFRESH, entry.needsRefresh ? 1 : 0);
        values.put(COLUMN_HAS_CUSTOM_ICON, entry.fromIconPack ? 1 : 0);
        values.put(COLUMN_CUSTOM_ICON_PACKAGE, entry.fromIconPack ? entry.iconPack : null);
        db(db).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        this.cacheEntries.put(key, entry);
    }

    // Stores a new label for the item's app, with its stored icon or else its current one.
    public void saveLabel(com.android.launcher3.ItemInfoWithIcon info, CharSequence label) {
        CacheKey key = new CacheKey(info.getTargetComponent(), info.user);
        CacheEntry entry = (CacheEntry) this.cacheEntries.get(key);
        if (entry == null) {
            entry = new CacheEntry();
            loadEntry(null, key, entry, false);
        }
        if (entry.bitmap == null) {
            entry.bitmap = info.iconBitmap;
            entry.color = info.iconColor;
        }
        entry.label = label;
        entry.badgedLabel = this.userManager.getBadgedLabelForUser(label, key.user);
        saveEntry(null, entry, key);
    }

    /**
     * The entry's icon pack is gone: the entry goes back to the icon the component has now (the
     * current pack's or the app's own).
     */
    public void resetMissingIconPack(IconsHandler iconsHandler, CacheEntry entry, ComponentName component) {
        entry.iconPack = null;
        entry.iconName = null;
        entry.fromIconPack = false;
        entry.needsRefresh = false;
        Drawable icon = iconsHandler.getComponentIcon(component);
        if (icon != null) {
            IconFactory iconFactory = IconFactory.getInstance(this.context);
            BitmapInfo info = iconFactory.createBitmapInfo(icon, null);
            iconFactory.recycle();
            entry.bitmap = info.bitmap;
            entry.color = info.color;
            entry.stale = false;
        }
    }

    @Override
    public void resetIcons(String packageName, UserHandle user) {
        if (packageName != null) {
            markPackage(packageName, user);
            db(null).delete(TABLE, COLUMN_COMPONENT + " GLOB ? AND " + COLUMN_USER + " = ?",
                    new String[]{packageName + "/*", Long.toString(this.userManager.getSerialNumberForUser(user))});
        }
    }

    // Drops the package's icons of the user from memory, so they are read again.
    public void markPackage(String packageName, UserHandle user) {
        Iterator it = this.cacheEntries.keySet().iterator();
        while (it.hasNext()) {
            CacheKey key = (CacheKey) it.next();
            if (key.component.getPackageName().equals(packageName) && key.user.equals(user)) {
                it.remove();
            }
        }
    }

    // updateEntry is saveEntry under a second name.
    public void updateEntry(SQLiteDatabase db, CacheEntry entry, CacheKey key) {
        saveEntry(db, entry, key);
    }

    /** The icons table, read by a selection over its columns. */
    public static final class IconTable {
        private final SQLiteOpenHelper helper;

        IconTable(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Cursor query(String selection, String[] columns, String[] selectionArgs) {
            return this.helper.getReadableDatabase().query(TABLE, columns, selection, selectionArgs, null, null, null);
        }
    }

    static final class IconDbHelper extends SQLiteOpenHelper {
        IconDbHelper(Context context) {
            super(context, "app_icons.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                    + COLUMN_COMPONENT + " TEXT NOT NULL, "
                    + COLUMN_USER + " INTEGER NOT NULL, "
                    + COLUMN_ICON + " BLOB, "
                    + COLUMN_ICON_COLOR + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_LABEL + " TEXT, "
                    + COLUMN_SYSTEM_STATE + " TEXT, "
                    + COLUMN_ICON_PACK + " TEXT, "
                    + COLUMN_ICON_NAME + " TEXT, "
                    + COLUMN_FROM_ICON_PACK + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_NEEDS_REFRESH + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_HAS_CUSTOM_ICON + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_CUSTOM_ICON_PACKAGE + " TEXT, "
                    + "PRIMARY KEY (" + COLUMN_COMPONENT + ", " + COLUMN_USER + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    /** Fills the item's title and icon from its activity; an item left without an icon gets its user's default icon. */
    public void loadIcon(com.android.launcher3.ItemInfoWithIcon info, boolean lowRes) {
        new com.android.launcher3.IconCache(context).fillIcon(info, lowRes);
        if (info.iconBitmap == null) {
            info.iconBitmap = getDefaultIcon(info.user).icon;
        }
    }

    /** Gives the item its activity's title and the icon the current icon pack gives that activity (its own icon without a pack). */
    public void applyIcon(com.android.launcher3.ItemInfoWithIcon info, android.content.pm.LauncherActivityInfo activity, boolean lowRes) {
        info.title = activity.getLabel();
        IconFactory iconFactory = IconFactory.getInstance(this.context);
        Drawable icon = ThemeManager.getInstance(this.context).getIconsHandler().getComponentIcon(activity.getComponentName());
        BitmapInfo bitmapInfo = iconFactory.createBitmapInfo(icon != null ? icon : activity.getIcon(0), info.user);
        iconFactory.recycle();
        info.iconBitmap = bitmapInfo.bitmap;
        info.iconColor = bitmapInfo.color;
    }

    /**
     * Gives the app its title and icon: the stored entry when there is one, else the activity's own
     * label and the icon the current icon pack gives it (its own icon without a pack).
     */
    public void update(com.android.launcher3.AppInfo info, boolean useLowRes) {
        CacheKey key = new CacheKey(info.componentName, info.user);
        CacheEntry entry = (CacheEntry) this.cacheEntries.get(key);
        if (entry == null) {
            CacheEntry loaded = new CacheEntry();
            if (loadEntry(null, key, loaded, useLowRes)) {
                this.cacheEntries.put(key, loaded);
                entry = loaded;
            }
        }
        if (entry != null && entry.bitmap != null) {
            entry.applyTo(info);
        } else {
            android.content.pm.LauncherActivityInfo activity = this.launcherApps.resolveActivity(info.intent, info.user);
            if (activity != null) {
                info.title = activity.getLabel();
                IconFactory iconFactory = IconFactory.getInstance(this.context);
                Drawable icon = ThemeManager.getInstance(this.context).getIconsHandler().getComponentIcon(info.componentName);
                BitmapInfo bitmapInfo = iconFactory.createBitmapInfo(icon != null ? icon : activity.getIcon(0), info.user);
                iconFactory.recycle();
                info.iconBitmap = bitmapInfo.bitmap;
                info.iconColor = bitmapInfo.color;
            }
        }
        if (info.title == null) {
            info.title = "";
        }
        info.usingLowResIcon = false;
    }
}
