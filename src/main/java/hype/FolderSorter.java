/*
 * Compares two shortcuts by their title text through the collator of the given AppListBuilder, for
 * ordering a folder's contents.
 */
package hype;

import com.android.launcher3.ShortcutInfo;

import java.util.Comparator;

/** Orders a drawer folder's shortcuts by title with the builder's collator (kind 0). */
public final class FolderSorter implements Comparator<ShortcutInfo> {
    public final AppListBuilder builder;
    public final byte kind;

    public FolderSorter(AppListBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public int compare(ShortcutInfo a, ShortcutInfo b) {
        // A null title counts as the empty string, so an untitled shortcut sorts as "" instead of
        // throwing.
        String titleA = a.title == null ? "" : a.title.toString();
        String titleB = b.title == null ? "" : b.title.toString();
        return builder.collator.compare(titleA, titleB);
    }
}
