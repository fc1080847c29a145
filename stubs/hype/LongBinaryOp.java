// Stand-in for Compose's Alignment (renamed into hype): the packed offset of a packed size within a packed space.
package hype;

public interface LongBinaryOp {
    long apply(long size, long space, LayoutDirection layoutDirection);
}
