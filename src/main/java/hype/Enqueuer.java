package hype;

import androidx.work.impl.WorkDatabase;

public final class Enqueuer {
    public static int flags;

    private Enqueuer() {
    }

    /**
     * Writes the task's work, after that of its prerequisites not yet enqueued, to the work
     * table; work that waits on others starts blocked. Returns whether any work was added.
     */
    public static boolean enqueueWork(EnqueueTask task) {
        boolean added = false;
        for (Object parent : task.parents) {
            if (!((EnqueueTask) parent).enqueued) {
                added |= enqueueWork((EnqueueTask) parent);
            }
        }
        WorkDatabase database = task.holder.database;
        WorkSpecDao dao = database.workSpecDao();
        long now = System.currentTimeMillis();
        boolean blocked = !task.parents.isEmpty();
        for (Object name : task.names) {
            String id = (String) name;
            added |= dao.insert(id, task.delayMillis, now, blocked);
            for (Object parent : task.parents) {
                for (Object prerequisite : ((EnqueueTask) parent).names) {
                    dao.addDependency(id, (String) prerequisite);
                }
            }
            // Prerequisites that already succeeded do not hold the work back.
            if (blocked) {
                dao.unblockIfReady(id, now);
            }
        }
        task.enqueued = true;
        return added;
    }
}
