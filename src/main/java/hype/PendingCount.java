package hype;

/** The count of pending work. */
public interface PendingCount {
    int get();
}
