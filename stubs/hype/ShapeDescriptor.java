// Stand-in for Lottie's ContentModel as the rectangle model implements it (renamed into hype): makes the shape's drawing node.
package hype;

public interface ShapeDescriptor {
    ShapeNode createRenderer(RenderContext context, LottieComposition composition, Style layer);
}
