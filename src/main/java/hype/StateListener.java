package hype;

/** Told when the activity's device profile changes. */
public interface StateListener {

    void onStateChanged(WallpaperComponentInfo state);
}
