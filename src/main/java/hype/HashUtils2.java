package hype;

/** Shared hash helpers. */
public final class HashUtils2 {
    private HashUtils2() {
    }

    /** Adds a float's hash to the running result, then multiplies by the factor. */
    public static int mixFloat(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    /** The same fold as mixFloat, under the name the padding modifiers use. */
    public static int hashCombine(float value, int result, int factor) {
        return mixFloat(value, result, factor);
    }

    /** The owner of the node's layout node; throws when the node is not attached. */
    public static NodeOwner requireOwner(AttachableNode node) {
        return ComposeUtilsKt.requireOwner(node);
    }

    // A layout node's intrinsic sizes (NodeMeasuringIntrinsics): the stand-in lays nothing out, so every one is 0.
    public static int applyFolderLabelStyle(NodeMeasurer node, IntrinsicScope scope, LayoutMeasurable measurable, int height) {
        return 0;
    }

    public static int maxIntrinsicWidth(NodeMeasurer node, IntrinsicScope scope, LayoutMeasurable measurable, int height) {
        return 0;
    }

    public static int minIntrinsicHeight(NodeMeasurer node, IntrinsicScope scope, LayoutMeasurable measurable, int width) {
        return 0;
    }

    public static int maxIntrinsicHeight(NodeMeasurer node, IntrinsicScope scope, LayoutMeasurable measurable, int width) {
        return 0;
    }

    // DrawScope.drawCircle (colour, radius, centre, style, blend mode): the stand-in draws nothing.
    public static void draw(DrawScope scope, long color, float radius, long center, Object style, int defaultsMask) {
    }
}
