package hype;

import java.util.concurrent.Executor;

/** A task run on the app model's thread; dispatch hands it the model's parts before it runs. */
public interface Dispatchable extends Runnable {
    void dispatch(ThemeManager model, AppListener gate, WorkspaceItemCache cache, TaskRunner taskRunner, Executor executor);
}
