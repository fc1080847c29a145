package hype;

import com.android.launcher3.AppInfo;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Orders drawer entries with the builder's collator. Kind 0: pinned folders by title. Kind 1:
 * apps and folders together, by section name and then title, so equal sections stay together.
 */
public final class EntrySorter implements Comparator<Object> {
    public final AppListBuilder builder;
    public final byte kind;

    public EntrySorter(AppListBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public static CharSequence titleOf(Object entry) {
        CharSequence title = null;
        if (entry instanceof AppInfo) {
            title = ((AppInfo) entry).title;
        } else if (entry instanceof DrawerFolderInfo) {
            title = ((DrawerFolderInfo) entry).title;
        }
        return title == null ? "" : title;
    }

    @Override
    public int compare(Object a, Object b) {
        CharSequence titleA = titleOf(a);
        CharSequence titleB = titleOf(b);
        if (kind == 1) {
            int result = builder.collator.compare(builder.getSectionName(titleA), builder.getSectionName(titleB));
            if (result != 0) {
                return result;
            }
        }
        return builder.collator.compare(titleA.toString(), titleB.toString());
    }
}
