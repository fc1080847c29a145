package hype;

/** A node that renders itself through a renderer. */
public interface RenderNode {
    void render(Renderer renderer, boolean flag);
}
