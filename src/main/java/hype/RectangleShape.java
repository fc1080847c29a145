/*
 * Shape descriptor with two variants chosen by constructor. The first sets shapeType 0 and yields
 * a RectangleRenderer with a custom toString; the second sets 1 and yields an OtherShapeRenderer.
 * Both keep position, size, paint and clip for the renderer to read.
 */
package hype;

public final class RectangleShape implements ShapeDescriptor {
    public final byte shapeType;
    public final Vector2 position;
    /**
     * Declared as Object because it holds a SizeValue for type 0 and a SizeSpec for type 1.
     */
    public final Object size;
    public final AnimatablePointValue paint;
    public final boolean clip;

    public RectangleShape(String name, Vector2 position, SizeValue size, AnimatablePointValue paint, boolean clip) {
        this.shapeType = 0;
        this.position = position;
        this.size = size;
        this.paint = paint;
        this.clip = clip;
    }

    public RectangleShape(String name, AnimatablePointValue paint, AnimatablePointValue position, SizeSpec size, boolean clip) {
        this.shapeType = 1;
        this.paint = paint;
        this.position = position;
        this.size = size;
        this.clip = clip;
    }

    @Override
    public final ShapeNode createRenderer(RenderContext context, LottieComposition barchart, Style computedstyle) {
        switch(this.shapeType) {
            case 0:
                return new RectangleRenderer(context, computedstyle, this);
            // Only the two constructors set shapeType, so this branch handles type 1.
            default:
                return new OtherShapeRenderer(context, computedstyle, this);
        }
    }

    @Override
    public final String toString() {
        switch (this.shapeType) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
            default:
                return super.toString();
        }
    }
}
