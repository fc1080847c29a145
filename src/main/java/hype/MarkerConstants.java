package hype;

public final class MarkerConstants {

    /**
     * SHARED and EXCLUSIVE differ only in the byte given to LockMonitor.
     */
    public static final LockMonitor SHARED = new LockMonitor((byte) 7);
    public static final LockMonitor EXCLUSIVE = new LockMonitor((byte) 8);
    public static final LockMarker DEFAULT = new LockMarker();
    // ContentScale.Fit, the default scale of an image.
    public static final ScaleMode primaryMarker = ScaleMode.FIT;
    // ContentScale.Crop, the shortcut rows' icons' scale.
    public static final ScaleMode secondaryMarker = new ScaleMode("Crop");
}
