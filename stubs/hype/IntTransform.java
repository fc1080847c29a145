// Stand-in for Compose's Alignment.Horizontal (renamed into hype): the offset of a size within a space.
package hype;

public interface IntTransform {
    int apply(int size, int space, LayoutDirection layoutDirection);
}
