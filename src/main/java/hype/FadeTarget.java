package hype;

/** The start of a drag on a component (an interaction its indication and elevation follow). */
public final class FadeTarget implements AnimationTarget {
}
