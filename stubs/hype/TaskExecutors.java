// Stand-in for Play services' TaskExecutors (renamed into hype): only the members the launcher calls.
package hype;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();

    private TaskExecutors() {
    }
}
