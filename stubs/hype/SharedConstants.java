// Stand-in for a shared Compose semantics marker (renamed into hype): the marker a node sets on itself.
package hype;

public final class SharedConstants {
    public static final Object nodeMarker = new Object();

    private SharedConstants() {
    }
}
