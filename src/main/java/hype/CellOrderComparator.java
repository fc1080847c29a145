/*
 * Orders launcher items by container id first. Within container -101, items compare by screen id
 * alone; within container -100, by a flattened screen/row/column index; in any other shared
 * container they compare as equal.
 */
package hype;

import com.android.launcher3.LauncherUtilities;

import java.util.Comparator;

public final class CellOrderComparator implements Comparator {
    public final int cellsPerScreen;
    public final int columns;

    public CellOrderComparator(int cellsPerScreen, int columns) {
        this.cellsPerScreen = cellsPerScreen;
        this.columns = columns;
    }

    @Override
    public final int compare(Object o, Object o1) {
        LauncherItem lhs = (LauncherItem) o;
        LauncherItem rhs = (LauncherItem) o1;
        long lc = lhs.container;
        long rc = rhs.container;
        if (lc != rc) {
            return LauncherUtilities.compareLongs(lc, rc);
        }
        switch ((int) lc) {
            case -101:
                return LauncherUtilities.compareLongs(lhs.screenId, rhs.screenId);
            case -100: {
                // With cellsPerScreen 20 and columns 4, screen 1, row 2, column 3 gives 20 + 8 + 3
                // = 31, so order runs screen by screen, then row by row.
                long p1 = lhs.screenId * cellsPerScreen + lhs.cellY * columns + lhs.cellX;
                long p2 = rhs.screenId * cellsPerScreen + rhs.cellY * columns + rhs.cellX;
                return LauncherUtilities.compareLongs(p1, p2);
            }
            default:
                return 0;
        }
    }
}
