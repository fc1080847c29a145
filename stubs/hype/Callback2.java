// Stand-in for Compose's DrawTransform (renamed into hype): only the members the launcher calls.
package hype;

public interface Callback2 {
    /** Moves the drawing origin by x, y. */
    void STRING_SET_VALUE(float x, float y);
}
