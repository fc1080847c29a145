package hype;

/** Tells the listeners of a WallpaperOffsetState, on the main thread, that the offset moved. */
public final class OffsetRunnable implements Runnable {
    public final WallpaperOffsetState state;
    public final float offset;

    public OffsetRunnable(WallpaperOffsetState state, float offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public void run() {
        for (WallpaperOffsetState.Listener listener : this.state.listeners) {
            listener.onOffsetChanged(this.offset);
        }
    }
}
