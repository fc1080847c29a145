package hype;

import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs work on its own thread once the work's delay is over. */
public final class Scheduler {
    private final Map bodies = new ConcurrentHashMap();
    private final Map posted = new ConcurrentHashMap();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkScheduler");
        thread.setDaemon(true);
        return thread;
    });

    /** The body to run for the work with this id. */
    public void register(String id, Runnable body) {
        bodies.put(id, body);
    }

    /** Runs the work after delayMillis, unless this scheduler has no body for it or already has it pending. */
    public void schedule(WorkDatabase database, String id, long delayMillis, List schedulers) {
        if (!bodies.containsKey(id) || posted.putIfAbsent(id, Boolean.TRUE) != null) {
            return;
        }
        executor.schedule(() -> run(database, id, schedulers), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(WorkDatabase database, String id, List schedulers) {
        WorkSpecDao dao = database.workSpecDao();
        try {
            // Work that was cancelled or already run in the meantime is skipped.
            if (!dao.markRunning(id)) {
                return;
            }
            int state = WorkSpecDao.SUCCEEDED;
            try {
                ((Runnable) bodies.get(id)).run();
            } catch (Throwable thrown) {
                Log.e("WorkScheduler", "Work " + id + " failed", thrown);
                state = WorkSpecDao.FAILED;
            }
            database.beginTransaction();
            try {
                dao.setState(id, state);
                long now = System.currentTimeMillis();
                for (Object dependent : dao.dependents(id)) {
                    if (state == WorkSpecDao.SUCCEEDED) {
                        dao.unblockIfReady((String) dependent, now);
                    } else {
                        dao.setState((String) dependent, WorkSpecDao.FAILED);
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            bodies.remove(id);
            posted.remove(id);
        }
        // Dependents that were just unblocked are scheduled in turn.
        WorkScheduling.schedule(this, database, schedulers);
    }
}
