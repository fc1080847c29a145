/*
 * Binds a service from the application context on the first bind call only. It then registers a
 * BindTask for this bridge's loader in the tracker's shared map under the tracker's lock, and asks
 * the stage executor to create work only if no task was already there. Sessions made by the bridge
 * share one executor.
 */
package hype;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Binds to a service once and registers a pending {@link BindTask} for the loader's names.
 */
public final class ServiceBridge {
    public final String           cacheKey;
    public final Context          appContext;
    public final InvalidationTracker config;
    public final ActionSink       entries;

    public BridgeOptions options;
    public final InvalidatedTables executor;
    // true until the first bind
    public final AtomicBoolean    bindPending;
    public final TableObserver    loader;

    public final BridgeConnection connection;
    public final BridgeListener   listener;
    public int mode;


    public ServiceBridge(Context appContext, String cacheKey, InvalidationTracker config) {
        this.cacheKey   = cacheKey;
        this.config     = config;
        // The application context is stored in place of the given context, so the bridge does not
        // keep the caller's context.
        this.appContext = appContext.getApplicationContext();
        this.entries    = config.scope.sink;
        this.bindPending = new AtomicBoolean(true);
        this.executor    = BitmapUtils.create(0, 0, 1);
        this.loader   = new TableObserver(
                (byte) 16, this, config.names, false);
        this.listener      = new BridgeListener(this);
        this.connection    = new BridgeConnection(this, (byte) 1);
    }

    public final void bind(Intent intent) {
        // only the first call binds
        if (bindPending.compareAndSet(true, false)) {

            // The flag value 1 is Context.BIND_AUTO_CREATE.
            this.appContext.bindService(intent, this.connection, 1);

            InvalidationTracker config = this.config;
            Map entries = config.map;
            TrackerStage stage = config.stage;
            TableObserver loader = this.loader;
            BundlePair options = stage.options(loader.value);

            BindTask newTask = new BindTask(loader, options.value, options.kind);
            BindTask task;
            ReentrantLock lock = config.lock;
            // Holding the tracker's lock makes the contains-check and put one step against other
            // code that locks the same lock.
            lock.lock();
            try {
                // If the loader is already present, the existing task is returned. Otherwise put
                // runs on an absent key and returns null, which marks newTask as newly registered.
                task = (BindTask) (entries.containsKey(loader) ?
                                    CollectionUtils.getExisting(loader, entries)
                                  : entries.put(loader, newTask));
            } finally {
                lock.unlock();
            }
            // a new task was registered
            if (task == null) {
                // Runs only for a newly registered task, so repeat registrations under the same
                // loader do not create again.
                stage.executor.create(options.value);
            }
        }
    }

    public final BridgeSession newSession(String[] kinds) {
        // Every session is given this bridge's single executor together with the requested kinds.
        return new BridgeSession(this.executor, kinds);
    }
}
