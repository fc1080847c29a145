package hype;

/** Notes that URL recording was asked for at least once. */
public final class UrlTracker {
    public volatile boolean used;

    public void markUsed() {
        this.used = true;
    }
}
