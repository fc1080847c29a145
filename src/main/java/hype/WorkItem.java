package hype;

/** A job that a delegate gives a task for, or cancels. */
public interface WorkItem {
}
