package hype;

import java.util.concurrent.Executor;

/** The executor that a loader's work and callbacks run on. */
public interface AppExecutor extends Executor {
}
