// Stand-in for Compose UI's rect list (renamed into hype): two packed longs per tracked node.
package hype;

public class BoundsStore {
    public Object values = new long[0];
}
