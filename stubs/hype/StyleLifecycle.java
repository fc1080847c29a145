// Stand-in for the Compose UI node callbacks (renamed into hype) of a node that resolves a text
// style: attach, reset, observed reads, density and layout-direction changes.
package hype;

public interface StyleLifecycle {
    void initializeBlur();

    void reset();

    void invalidateStyle();

    void markDirty();

    void resolveStyle();

    boolean isAnimating();
}
