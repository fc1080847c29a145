// Stand-in for Compose UI's reusable graphics-layer scope (renamed into hype): what a layer block
// sets (the size to draw and whether to draw) and what it reads (the node's child and constraints).
package hype;

public final class DrawState {
    public Object lastChild;
    public Object constraints;
    // The size to draw.
    public Dimension STRING_SET_VALUE;
    // Whether to draw.
    public boolean PROTO_VALUE = true;

    public void reset() {
        lastChild = null;
        constraints = null;
        STRING_SET_VALUE = null;
        PROTO_VALUE = true;
    }
}
