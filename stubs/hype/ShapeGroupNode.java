// Stand-in for Lottie's ContentGroup (renamed into hype): the nodes of a shape group's shapes.
package hype;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroupNode implements ShapeNode {
    public final List<ShapeNode> nodes = new ArrayList<>();

    public ShapeGroupNode(RenderContext context, Style style, ShapeGroup group, Transform transform) {
        for (Object shape : group.shapes) {
            ShapeNode node = ((Shape) shape).createNode(context, transform, style);
            if (node != null) {
                nodes.add(node);
            }
        }
    }
}
