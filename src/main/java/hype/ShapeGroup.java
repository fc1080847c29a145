/*
 * Holds a named, optionally filled group of child shapes. createNode hands the group, render
 * context, style and transform to a new ShapeGroupNode. toString lists the children through their
 * own toString.
 */
package hype;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements Shape {
    public final String name;
    public final List shapes;
    public final boolean filled;

    public ShapeGroup(String name, List shapes, boolean filled) {
        this.name = name;
        this.shapes = shapes;
        this.filled = filled;
    }

    @Override
    public final ShapeNode createNode(RenderContext context, Transform transform, Style style) {
        return new ShapeGroupNode(context, style, this, transform);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{" +
                "name='" + this.name + '\'' +
                " Shapes: " + Arrays.toString(this.shapes.toArray()) +
                '}';
    }
}
