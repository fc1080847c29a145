package hype;

/**
 * A task that can be run or cancelled.
 */
public interface TaskHandle extends Runnable {
    void cancel();
}
