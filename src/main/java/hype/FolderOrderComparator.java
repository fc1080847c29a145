/*
 * Compares two drawer folder entries by their integer position, ascending, for sorting the tabs.
 */
package hype;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/** Orders drawer tabs (kind 4) by their stored position. */
public final class FolderOrderComparator implements Comparator<Object> {

    public final byte kind;

    public FolderOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Integer.compare avoids subtraction overflow; arguments that are not DrawerFolderInfo
        // throw ClassCastException.
        return Integer.compare(((DrawerFolderInfo) a).position, ((DrawerFolderInfo) b).position);
    }
}
