// Stand-in for Lottie's Content (renamed into hype): a node that draws part of an animation.
package hype;

public interface ShapeNode {
}
