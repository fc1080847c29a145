// Stand-in for Compose runtime's Composer.Empty marker (renamed into hype): only the members the launcher calls.
package hype;

public final class SlotMarkers {
    public static final Object EMPTY = new Object();

    private SlotMarkers() {
    }
}
