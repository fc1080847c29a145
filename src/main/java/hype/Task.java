package hype;

/** Work that runs once nothing is pending. */
public interface Task {
    void run();
}
