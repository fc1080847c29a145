// Stand-in for Compose UI's PointerInputChange (renamed into hype): only the members the launcher calls.
package hype;

public class PointerEntry {
    /** Pointer type: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public int kind;
}
