package hype;

// An action left pending on a shell job, run once if the job is cancelled.
public interface PendingAction {
    void run();
}
