/*
 * Picks one of four orderings from the mode byte. Mode 0 sorts launcher items by rank, then row,
 * then column. Mode 1 sorts them by container id. Mode 2 orders values by their value type, and by
 * the values themselves when the types match. Any other mode compares map entries by their String
 * keys.
 */
package hype;

import com.android.launcher3.LauncherUtilities;

import java.util.Comparator;
import java.util.Map;

public final class KeyedComparator implements Comparator {
    public final byte mode;

    public KeyedComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (mode) {
            default: {
                final Map.Entry lhs = (Map.Entry) o;
                final Map.Entry rhs = (Map.Entry) o1;
                return ((String) lhs.getKey()).compareTo((String) rhs.getKey());
            }

            case 0: {
                LauncherItem lhs = (LauncherItem) o;
                LauncherItem rhs = (LauncherItem) o1;
                // The difference gives the sign directly: ranks 3 and 5 give -2, so rank 3 sorts
                // first. A tie falls through to cellY and then cellX.
                int result = lhs.rank - rhs.rank;
                if (result == 0) {
                    result = lhs.cellY - rhs.cellY;
                    if (result == 0) {
                        result = lhs.cellX - rhs.cellX;
                    }
                }
                return result;
            }

            case 1: {
                LauncherItem lhs = (LauncherItem) o;
                LauncherItem rhs = (LauncherItem) o1;
                return LauncherUtilities.compareLongs(lhs.container, rhs.container);
            }

            case 2: {
                final int lhsType = ValueTypes.typeOf(o);
                final int rhsType = ValueTypes.typeOf(o1);
                // When the types differ, the result comes from the types alone, so values of
                // different types are never cast against each other.
                if (lhsType == rhsType) {
                    // Same value type: compare the values themselves
                    switch (ConcurrentChecker.ordinal(lhsType)) {
                        case 0:
                            return ((Boolean) o).compareTo((Boolean) o1);
                        case 1:
                            return ((String) o).compareTo((String) o1);
                        case 2:
                            return ((Long) o).compareTo((Long) o1);
                        case 3:
                            return ((Double) o).compareTo((Double) o1);
                        // throw null raises a NullPointerException, so a type ordinal outside 0 to
                        // 3 ends the comparison with that exception.
                        default:
                            throw null;
                    }
                } else {
                    return ConcurrentChecker.compareTypes(lhsType, rhsType);
                }
            }
        }
    }
}
