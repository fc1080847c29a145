// Stand-in for Lottie's ContentModel (renamed into hype): a shape model that makes its drawing node.
package hype;

public interface Shape {
    ShapeNode createNode(RenderContext context, Transform transform, Style style);
}
