// Stand-in for the graphics-layer block of Compose UI (renamed into hype): it sets up a draw state.
package hype;

public interface BlockNode {
    void draw(DrawState state);
}
