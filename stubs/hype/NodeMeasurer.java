// Stand-in for Compose UI's LayoutModifierNode (renamed into hype): a node that measures its child and answers its intrinsic sizes.
package hype;

public interface NodeMeasurer {
    LayoutResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints);

    int getMinIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);

    int getMaxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);

    int getMinIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width);

    int getMaxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width);
}
