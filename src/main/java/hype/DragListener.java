package hype;

/** Told when a drag starts and ends (upstream's DragController.DragListener). */
public interface DragListener {
    void onAnimationStart(Animator2 animator, AnimationEndState startEpoch);

    void onAnimationEnd();
}
