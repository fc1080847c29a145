// Stand-in for Compose's Composer.Empty marker type (renamed into hype).
package hype;

public final class RememberMarker implements EmptyMarker, Marker {
    @Override
    public String toString() {
        return "Empty";
    }
}
