// Stand-in for Compose's Alignment.Vertical (renamed into hype): the offset of a size within a space.
package hype;

public interface IntOp {
    int apply(int size, int space);
}
