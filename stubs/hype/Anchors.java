// Stand-in for Compose runtime's anchor helpers (renamed into hype): anchorOf unwraps an anchor, which here is the anchor itself.
package hype;

public final class Anchors {
    private Anchors() {
    }

    public static GroupAnchor anchorOf(GroupAnchor anchor) {
        return anchor;
    }
}
