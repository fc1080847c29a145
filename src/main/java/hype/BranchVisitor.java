/*
 * Renders two lists of nodes against the Renderer passed to visit and marks the renderer as
 * visiting for the whole pass. Mode 0 calls render on RenderNode items; any other mode calls
 * renderAlt on AltRenderNode items. Both get the same flag. All of children are rendered before
 * any of otherChildren. Only after visiting is cleared is lazyFlag read, and UnitValue.INSTANCE is
 * returned either way.
 */
package hype;

import java.util.ArrayList;
import java.util.List;

public final class BranchVisitor implements Visitor {
    public final byte mode;
    public final ValueHolder3 lazyFlag;
    public final ArrayList children;
    public final List otherChildren;
    public final boolean flag;

    public BranchVisitor(final ValueHolder3 lazyFlag, final ArrayList children, final List otherChildren, final boolean flag, final byte mode) {
        super();
        this.mode = mode;
        this.lazyFlag = lazyFlag;
        this.children = children;
        this.otherChildren = otherChildren;
        this.flag = flag;
    }

    @Override
    public final Object visit(final Object o) {
        final Renderer renderer = (Renderer) o;
        switch (mode) {
            case 0: {
                // Set before the first node and cleared after the last, so every render call runs
                // while visiting is true.
                renderer.visiting = true;
                final int size = children.size();
                for (int i = 0; i < size; i++) {
                    ((RenderNode) children.get(i)).render(renderer, flag);
                }
                final int otherSize = otherChildren.size();
                for (int i = 0; i < otherSize; i++) {
                    ((RenderNode) otherChildren.get(i)).render(renderer, flag);
                }
                renderer.visiting = false;
                // Read only for its effect once rendering is done; the value is discarded.
                lazyFlag.getValue();
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 lands here, and every element of both lists must be an
            // AltRenderNode, or the cast throws ClassCastException.
            default: {
                renderer.visiting = true;
                final int size = children.size();
                for (int i = 0; i < size; i++) {
                    ((AltRenderNode) children.get(i)).renderAlt(renderer, flag);
                }
                final int otherSize = otherChildren.size();
                for (int i = 0; i < otherSize; i++) {
                    ((AltRenderNode) otherChildren.get(i)).renderAlt(renderer, flag);
                }
                renderer.visiting = false;
                lazyFlag.getValue();
                return UnitValue.INSTANCE;
            }
        }
    }
}
