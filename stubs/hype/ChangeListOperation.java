// Stand-in for Compose runtime's change-list Operation (renamed into hype): its int and object argument counts, and whether it needs a flush.
package hype;

public abstract class ChangeListOperation {
    // The number of int arguments.
    public final int ints;
    // The number of object arguments.
    public final int objects;
    // Whether pushing it marks the stack as needing a flush.
    public final boolean needsFlush;

    public ChangeListOperation(int ints, int objects, boolean needsFlush) {
        this.ints = ints;
        this.objects = objects;
        this.needsFlush = needsFlush;
    }

    /** The group key the operation runs for, for error reports; none by default. */
    public long getGroupKey(OpIterator cursor) {
        return 0L;
    }

    /** Runs the operation with its arguments at the cursor. */
    public abstract void execute(OpIterator cursor, Applier applier,
            SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext);
}
