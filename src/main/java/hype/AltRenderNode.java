package hype;

/** A node rendered by the renderer's second pass. */
public interface AltRenderNode {
    void renderAlt(Renderer renderer, boolean flag);
}
