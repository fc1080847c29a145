// Stand-in for Compose UI's Placeable (renamed into hype) as the launcher places it: where it goes.
package hype;

public class Position2 {
    public int x;
    public int y;
}
