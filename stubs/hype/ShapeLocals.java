// Stand-in for Material3's LocalShapes (renamed into hype).
package hype;

public final class ShapeLocals {
    public static final LocalKey CURRENT = new LocalKey(ShapeSet::new);

    private ShapeLocals() {
    }
}
