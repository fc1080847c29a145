// Stand-in for Compose's animated-content measure state (renamed into hype): the placeables shown, their sizes and the alignment that places them.
package hype;

public class TraversalState {
    public Position2 position;
    public long size;
    public Position2 otherPosition;
    public long otherSize;
    public final LayoutHelper layoutHelper = new LayoutHelper();

    public static final class LayoutHelper {
        // Places content of a size inside a space: top-start unless set.
        public Aligner provider = (offset, size, direction) -> 0L;
    }

    /** Compose's Alignment: the packed x/y offset of content in a space. */
    public interface Aligner {
        long calculate(long offset, long size, LayoutDirection direction);
    }
}
