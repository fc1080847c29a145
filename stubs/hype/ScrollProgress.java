// Stand-in for a Compose scrollable state's in-progress flag (renamed into hype): busy while a scroll runs.
package hype;

public final class ScrollProgress {
    public volatile boolean busy;

    public boolean isBusy() {
        return busy;
    }
}
