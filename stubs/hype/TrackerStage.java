// Stand-in for Room's trigger-based invalidation tracker: resolves table names and counts their observers.
package hype;

import java.util.Arrays;

public final class TrackerStage {
    public final String[] tables;
    public final TableStates executor;

    public TrackerStage(String[] tables) {
        this.tables = tables;
        this.executor = new TableStates(tables.length);
    }

    /** The names (kind) and table ids (value) of the given tables; an unknown name fails. */
    public BundlePair options(Object names) {
        String[] given = (String[]) names;
        int[] ids = new int[given.length];
        for (int i = 0; i < given.length; i++) {
            ids[i] = Arrays.asList(tables).indexOf(given[i]);
            if (ids[i] < 0) {
                throw new IllegalArgumentException("There is no table with name " + given[i]);
            }
        }
        return new BundlePair(given, ids);
    }
}
