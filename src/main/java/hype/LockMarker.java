package hype;

/** A plain marker object (MarkerConstants.DEFAULT). */
public final class LockMarker {
    public LockMarker() {
    }
}
