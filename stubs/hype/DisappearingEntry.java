// Stand-in for Compose foundation's disappearing lazy item (renamed into hype): only the members the launcher calls.
package hype;

public class DisappearingEntry {
    public ItemRef item;
    /** Where the item started, packed as ItemRef.position. */
    public long startPosition;
}
