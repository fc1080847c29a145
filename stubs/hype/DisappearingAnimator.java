// Stand-in for Compose foundation's LazyLayoutItemAnimator (renamed into hype): keeps the items that are animating out.
package hype;

import java.util.ArrayList;

public class DisappearingAnimator {
    public final ArrayList<DisappearingEntry> entries = new ArrayList<>();
    public Object activeNode;
    public int index = -1;
    /** The node that draws the disappearing items. */
    public Object owner;

    public void clear() {
        entries.clear();
    }
}
