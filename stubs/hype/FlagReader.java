// Stand-in for the measurement service's configuration (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class FlagReader {
    /** The flag's value; the app id (may be null) picks no per-app value here. */
    public boolean getBoolean(String appId, FlagValue flag) {
        return flag.get();
    }

    /** A duration flag's value in milliseconds; the app id picks no per-app value here. */
    public long getDuration(String appId, DurationFlag flag) {
        return flag.defaultValue;
    }
}
