package hype;

// Marker of the targets an animation may run against (snap, fade, layered, no-op...).
public interface AnimationTarget {
}
