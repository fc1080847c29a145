package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A chain of work to enqueue: the ids of its own work with their bodies and delay, and the
 * chains that have to finish first.
 */
public final class EnqueueTask {
    public final WorkHolder holder;
    public final List names;
    public final List work;
    public final long delayMillis;
    public final List parents;
    public boolean enqueued;

    public EnqueueTask(WorkHolder holder, List names, List work, long delayMillis, List parents) {
        if (names.size() != work.size()) {
            throw new IllegalArgumentException("One body is needed per id");
        }
        this.holder = holder;
        this.names = new ArrayList(names);
        this.work = new ArrayList(work);
        this.delayMillis = delayMillis;
        this.parents = parents == null ? new ArrayList() : new ArrayList(parents);
    }

    /** The ids of all work the task waits on, its prerequisites' prerequisites included. */
    public static Collection collectIds(EnqueueTask task) {
        Set ids = new HashSet();
        collect(task, ids, new HashSet());
        return ids;
    }

    // seen stops the walk from looping over a chain that reaches itself.
    private static void collect(EnqueueTask task, Set ids, Set seen) {
        for (Object item : task.parents) {
            EnqueueTask parent = (EnqueueTask) item;
            ids.addAll(parent.names);
            if (seen.add(parent)) {
                collect(parent, ids, seen);
            }
        }
    }

    @Override
    public String toString() {
        return "EnqueueTask" + names;
    }
}
