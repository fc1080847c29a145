// Stand-in for Room's ObserverWrapper: an observer with the ids and names of its tables.
package hype;

public final class BindTask {
    public final TableObserver observer;
    public final Object tableIds;
    public final Object tableNames;

    public BindTask(TableObserver observer, Object tableIds, Object tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }
}
