package hype;

/** The fused location client a request came from. */
public class LocationClient {
    // There are no Play services here: every call fails with an unavailable error.
    public TaskImpl execute(int kind, Object call) {
        TaskImpl task = new TaskImpl();
        task.trySetException(new IllegalStateException("Google Play services unavailable"));
        return task;
    }
}
