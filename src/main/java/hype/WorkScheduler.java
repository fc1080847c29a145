package hype;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Enqueues named work (WorkManager's enqueueUniqueWork) on the app's work runtime: the work table
 * in "androidx.work.workdb" and the Scheduler that runs each worker once its delay is over.
 */
public final class WorkScheduler {
    /** Unique-work policies. */
    public static final int REPLACE = 0;
    public static final int KEEP = 1;
    public static final int APPEND = 2;

    private static WorkScheduler instance;

    public final WorkHolder holder;
    // The last task enqueued under each unique name, and the ids of work that has finished.
    private final Map<String, EnqueueTask> byName = new HashMap<>();
    private final Set<String> finished = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final ExecutorService enqueuer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkEnqueuer");
        thread.setDaemon(true);
        return thread;
    });

    private WorkScheduler(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        WorkDatabase database = (WorkDatabase) FontLoader.databaseBuilder(app, WorkDatabase.class, "androidx.work.workdb").build();
        this.holder = new WorkHolder(app, database, new Scheduler(), null);
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new WorkScheduler(context);
        }
        return instance;
    }

    public static WorkScheduler get(Context context) {
        return getInstance(context);
    }

    /**
     * Enqueues the request under name. KEEP drops it while earlier work of that name has not
     * finished; APPEND runs it after that work; REPLACE enqueues it on its own.
     */
    public void enqueue(String name, int policy, WorkRequest request) {
        EnqueueTask task;
        synchronized (byName) {
            EnqueueTask previous = byName.get(name);
            boolean pending = previous != null && !finished.containsAll(previous.names);
            if (policy == KEEP && pending) {
                return;
            }
            ArrayList parents = new ArrayList();
            if (policy == APPEND && pending) {
                parents.add(previous);
            }
            Runnable body = () -> {
                try {
                    runWorker(request);
                } finally {
                    finished.add(request.id);
                }
            };
            task = new EnqueueTask(holder, Collections.singletonList(request.id), Collections.singletonList(body),
                    request.initialDelayMillis, parents);
            byName.put(name, task);
        }
        // The work table is written off the calling thread.
        enqueuer.execute(() -> new WorkTaskAction(task, (byte) 16).invoke());
    }

    /**
     * Makes the worker with its (Context, WorkerParameters) constructor and runs its suspending
     * doWork to the end on this thread.
     */
    private void runWorker(WorkRequest request) {
        try {
            Object worker = null;
            for (Constructor constructor : request.workerClass.getConstructors()) {
                Class[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0] == Context.class) {
                    worker = constructor.newInstance(holder.context, new androidx.work.WorkerParameters());
                    break;
                }
            }
            if (worker == null) {
                throw new IllegalStateException("No worker constructor in " + request.workerClass.getName());
            }
            Method doWork = request.workerClass.getMethod("doWork", Continuation.class);
            Object target = worker;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return doWork.invoke(target, continuation);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (ReflectiveOperationException | InterruptedException e) {
            Log.e("WorkScheduler", "Work " + request.id + " failed", e);
        }
    }
}
