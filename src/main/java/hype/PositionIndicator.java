package hype;

/** A view that shows the drop position while children are reordered. */
public interface PositionIndicator {
    void onPositionChanged(int position);
}
