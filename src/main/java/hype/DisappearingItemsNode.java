/*
 * Draws items that are disappearing at the place where they started. For each animator entry that
 * still has an item, it shifts the drawing by the gap between the entry's start position and the
 * item's current position, renders the item, then shifts back. attach makes this node the
 * animator's owner, and reset clears the animator and drops that owner. Equality and hashing
 * depend only on the animator.
 */
package hype;

import java.util.ArrayList;

public final class DisappearingItemsNode extends AnimatorState implements NodeLifecycle {

    public DisappearingAnimator animator;

    @Override 
    public final void reset() {
        DisappearingAnimator animator = this.animator;
        animator.clear();
        animator.activeNode = null;
        // An index of -1 together with a null activeNode leaves the animator with no current node
        // after reset.
        animator.index = -1;
    }

    @Override 
    public final void draw(ContentDrawScope e) {
        DrawScope drawScope = e.kind;
        ArrayList<DisappearingEntry> arrayList = this.animator.entries;
        // The size is read once, so the loop covers the entries present when drawing starts.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DisappearingEntry disappearingItem = arrayList.get(i);
            ItemRef item = disappearingItem.item;
            // Entries whose item is null are skipped and draw nothing.
            if (item != null) {
                long entryPosition = disappearingItem.startPosition;
                long itemPosition = item.position;
                // Both positions pack x in the high 32 bits and y in the low 32 bits.
                float x = (float) ((int) (entryPosition >> 32)) - ((int) (itemPosition >> 32));
                float y = (float) ((int) (entryPosition & 4294967295L)) - ((int) (4294967295L & itemPosition));
                ((Callback2) drawScope.BOOLEAN.BOOLEAN).STRING_SET_VALUE(x, y);
                try {
                    ComposeRenderer.render(e, item);
                } finally {
                    ((Callback2) drawScope.BOOLEAN.BOOLEAN).STRING_SET_VALUE(-x, -y);
                }
            }
        }
        // recycle runs once, after every entry has been drawn.
        e.recycle();
    }

    @Override 
    public final void onRelease() {
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode obj2 = (DisappearingItemsNode) obj;
        // Two nodes are equal exactly when their animators are equal according to Closer.equal.
        if (!Closer.equal(this.animator, obj2.animator)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override 
    public final void attach() {
        this.animator.owner = this;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
