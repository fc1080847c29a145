package hype;

/** Held in a ViewState; callers use no members of it yet. */
public interface ViewAnimator {
}
