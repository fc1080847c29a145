// Stand-in for Compose animation's FiniteAnimationSpec (the spec Crossfade animates with); no member is called.
package hype;

public interface ValueFactory {
}
