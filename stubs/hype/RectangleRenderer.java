// Stand-in for Lottie's RectangleContent (renamed into hype): the drawing node of a RectangleShape; the stand-in draws nothing.
package hype;

public final class RectangleRenderer implements ShapeNode {
    public final RenderContext context;
    public final Style layer;
    public final RectangleShape shape;

    public RectangleRenderer(RenderContext context, Style layer, RectangleShape shape) {
        this.context = context;
        this.layer = layer;
        this.shape = shape;
    }
}
