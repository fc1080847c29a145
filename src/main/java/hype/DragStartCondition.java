package hype;

/** Decides whether a pending drag starts, and is told when it begins and ends (upstream's PreDragCondition). */
public interface DragStartCondition {
    boolean shouldAcceptDrop(double distanceDragged);

    void onDeleteHover(Animator2 animator);

    void onHoverStateChanged(Animator2 animator, boolean hasHovered);
}
