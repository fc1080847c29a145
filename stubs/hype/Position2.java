// Stand-in for Compose UI's Placeable (renamed into hype) as the launcher places it: where it goes.
package hype;

public class Position2 {
    public int x;
    public int y;

    // Its measured size along the cross axis and its parent data.
    public int index;
    // Its measured width.
    public int kind;
    public Object tag;

    public Object getTag() {
        return tag;
    }
}
