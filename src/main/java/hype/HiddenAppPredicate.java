package hype;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.android.launcher3.ShortcutInfo;

import java.util.HashSet;
import java.util.function.Predicate;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Predicates merged into one class. With a package manager it tests folder shortcuts: true (drop)
 * for a shortcut whose app package is not among the shown packages. With a builder (kind 0) it
 * tests pinned drawer folders: true (drop) for a folder that has nothing left after filtering.
 */
public final class HiddenAppPredicate implements Predicate {
    public final AppListBuilder builder;
    public final HashSet<String> packages;
    public final PackageManager packageManager;
    public final byte kind;

    public HiddenAppPredicate(HashSet<String> packages, PackageManager packageManager) {
        this.builder = null;
        this.packages = packages;
        this.packageManager = packageManager;
        this.kind = -1;
    }

    public HiddenAppPredicate(AppListBuilder builder, HashSet<String> packages, byte kind) {
        this.builder = builder;
        this.packages = packages;
        this.packageManager = null;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        if (kind == 0) {
            return builder.filterFolder(packages, (DrawerFolderInfo) item);
        }
        ShortcutInfo shortcut = (ShortcutInfo) item;
        if (shortcut == null || shortcut.componentName == null) {
            return false;
        }
        ComponentName component = ComponentName.unflattenFromString(shortcut.componentName);
        return component != null && !packages.contains(component.getPackageName());
    }
}
