// Stand-in for Compose UI's DrawModifierNode and node lifecycle calls (renamed into hype): only the members the launcher calls.
package hype;

public interface NodeLifecycle {
    void draw(ContentDrawScope scope);

    void attach();

    void reset();

    void onRelease();
}
