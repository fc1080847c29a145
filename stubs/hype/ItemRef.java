// Stand-in for Compose foundation's LazyLayoutItemAnimation (renamed into hype): only the members the launcher calls.
package hype;

public class ItemRef {
    /** Current offset, x in the high 32 bits and y in the low 32 bits. */
    public long position;
}
