package hype;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.google.gson.internal.ConstructorConstructor;

import java.util.List;
import java.util.Map;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Several small holders that the shrinker merged into one class; kind tells them apart.
 * Kind 23 is the JSON engine's object constructors (Gson's ConstructorConstructor). Kind 29 holds
 * a drawer folder for a list entry, kind 13 a flag; the View form wraps a view; uri and
 * selectionArgs name the row of an update.
 */
public final class FolderEntryItem {

    public final byte kind;
    public ConstructorConstructor constructors;
    public DrawerFolderInfo folder;
    public View view;
    public boolean flag;
    public Object uri;
    public Object selectionArgs;

    public FolderEntryItem(byte kind, Map instanceCreators, List reflectionFilters, boolean useJdkUnsafe) {
        this.kind = kind;
        this.constructors = new ConstructorConstructor(instanceCreators, useJdkUnsafe, reflectionFilters);
    }

    public FolderEntryItem(DrawerFolderInfo folder, byte kind) {
        this.kind = kind;
        this.folder = folder;
    }

    public FolderEntryItem(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public FolderEntryItem(View view) {
        this.kind = 0;
        this.view = view;
    }

    /**
     * Whether a cached bitmap with this config may answer the request: hardware bitmaps exist only
     * from API 26, every other config fits.
     */
    public static boolean isValidConfig(Object request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE || Build.VERSION.SDK_INT >= 26;
    }
}
