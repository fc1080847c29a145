package hype;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WorkScheduling {
    private WorkScheduling() {
    }

    /**
     * Hands the enqueued work that no scheduler has yet to the scheduler and to each further
     * scheduler in the list; each runs the work it holds a body for once its delay is over.
     */
    public static void schedule(Scheduler scheduler, WorkDatabase database, List schedulers) {
        WorkSpecDao dao = database.workSpecDao();
        long now = System.currentTimeMillis();
        Map eligible;
        database.beginTransaction();
        try {
            eligible = dao.eligibleForScheduling();
            for (Object id : eligible.keySet()) {
                dao.markScheduled((String) id, now);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        Iterator iterator = eligible.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String id = (String) entry.getKey();
            long delay = Math.max(0L, (Long) entry.getValue() - now);
            scheduler.schedule(database, id, delay, schedulers);
            if (schedulers != null) {
                for (Object other : schedulers) {
                    if (other != scheduler) {
                        ((Scheduler) other).schedule(database, id, delay, schedulers);
                    }
                }
            }
        }
    }
}
