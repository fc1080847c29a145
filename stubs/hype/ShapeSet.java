// Stand-in for Material3's Shapes (renamed into hype): the shape the launcher reads.
package hype;

public final class ShapeSet {
    public final Object shape = "rounded";
}
