// Stand-in for Compose's DialogProperties (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionFlags {
    public final int flags;
    public final boolean usePlatformDefaultWidth;

    public ActionFlags(int flags, boolean usePlatformDefaultWidth) {
        this.flags = flags;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }
}
