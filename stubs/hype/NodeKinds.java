// Stand-in for Compose UI's NodeKind helpers (renamed into hype).
package hype;

public final class NodeKinds {
    private NodeKinds() {
    }

    // Whether the kind mask includes the layout kind (bit 1) that a coordinator's own tail carries.
    public static boolean includesSelf(int kind) {
        return (kind & 2) != 0;
    }
}
