// Stand-in for Lottie's content node of the second shape kind (renamed into hype): the drawing node of a RectangleShape; the stand-in draws nothing.
package hype;

public final class OtherShapeRenderer implements ShapeNode {
    public final RenderContext context;
    public final Style layer;
    public final RectangleShape shape;

    public OtherShapeRenderer(RenderContext context, Style layer, RectangleShape shape) {
        this.context = context;
        this.layer = layer;
        this.shape = shape;
    }
}
