// Stand-in for Compose's ModifierNodeElement (renamed into hype): makes and updates a modifier node. Subclasses override create/update under one of the names below.
package hype;

public abstract class AnimatorStateBase {

    // create(), under the names the subclasses use; each hands on to the next.
    public AnimatorState createState() {
        return toBuilder();
    }

    public AnimatorState toBuilder() {
        return getState();
    }

    public AnimatorState getState() {
        return createNode();
    }

    public AnimatorState createNode() {
        throw new UnsupportedOperationException("modifier element makes no node");
    }

    // update(node), under the names the subclasses use; each hands on to the next.
    public void updateState(AnimatorState state) {
        populate(state);
    }

    public void populate(AnimatorState state) {
        setState(state);
    }

    public void setState(AnimatorState state) {
        applyState(state);
    }

    public void applyState(AnimatorState state) {
    }

    public final AnimatorState create() {
        return createState();
    }

    public void update(AnimatorState node) {
        updateState(node);
    }
}
