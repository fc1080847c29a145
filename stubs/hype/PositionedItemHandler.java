// Stand-in for a Compose slot-table visitor callback (renamed into hype): only the members the launcher calls.
package hype;

public interface PositionedItemHandler {
    boolean handle(int position, int depth, Object item);
}
