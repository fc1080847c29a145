package hype;

import java.util.concurrent.Executor;

/** Runs a monitor's work: the executor its callbacks are posted to. */
public interface MonitorHost {
    Executor getExecutor();
}
