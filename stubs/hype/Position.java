// Stand-in for Compose UI's Offset (renamed into hype): only the members the launcher calls.
package hype;

public class Position {
    public float x;
    public float y;
    // As an item position in a reorderable list: the item's index.
    public int index;
}
