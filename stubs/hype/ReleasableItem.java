// Stand-in for Compose runtime's RecomposeScopeImpl (renamed into hype): only the members the launcher calls.
package hype;

public interface ReleasableItem {
    void release();
}
