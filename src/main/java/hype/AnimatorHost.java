package hype;

/** The owner a TabPathAnimator is made for; the animator keeps no reference to it. */
public interface AnimatorHost {
}
