// Stand-in for Compose UI's Placeable.PlacementScope (renamed into hype): the stand-in renderer places and draws nothing.
package hype;

public class Renderer {
    // Set while the scope walks its children.
    public boolean visiting;

    /** Places the placeable at the packed x/y position; nothing is placed in the stand-in. */
    public static void render(Renderer renderer, Position2 placeable, long position) {
    }

    // Places the child at x, y; nothing is laid out here.
    public static void apply(Renderer renderer, Position2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
