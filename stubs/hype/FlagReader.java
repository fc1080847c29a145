// Stand-in for the measurement service's configuration (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

public final class FlagReader {
    /** The flag's value; the app id (may be null) picks no per-app value here. */
    public boolean getBoolean(String appId, FlagValue flag) {
        return flag.get();
    }

    /** getBoolean under the name the measurement tasks use. */
    public boolean hasEntry(String appId, FlagValue flag) {
        return getBoolean(appId, flag);
    }

    /** getDuration under the names the measurement tasks use for their number flags. */
    public long fetchWithMode(String appId, DurationFlag flag) {
        return getDuration(appId, flag);
    }

    public long fetchAlt(String appId, DurationFlag flag) {
        return getDuration(appId, flag);
    }

    public long lookup(String appId, DurationFlag flag) {
        return getDuration(appId, flag);
    }

    public long query(String appId, DurationFlag flag) {
        return getDuration(appId, flag);
    }

    /** A duration flag's value in milliseconds; the app id picks no per-app value here. */
    public long getDuration(String appId, DurationFlag flag) {
        return flag.defaultValue;
    }
}
