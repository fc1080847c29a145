package hype;

/** One row of the launch log (table AppLaunch): the package launched and when. */
public final class AppLaunch {
    public final long id;
    public final String packageName;
    public final long timestamp;

    public AppLaunch(long id, String packageName, long timestamp) {
        this.id = id;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }
}
