// Stand-in for Compose's measure scope (renamed into hype).
package hype;

public interface LayoutHost {
    LayoutDirection getLayoutDirection();
}
