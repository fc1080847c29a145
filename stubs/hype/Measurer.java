// Stand-in for Compose's cross-axis alignment (renamed into hype): a child's position in the space left.
package hype;

public class Measurer {
    public final Resolver resolver;

    public Measurer(Resolver resolver) {
        this.resolver = resolver;
    }

    public interface Resolver {
        int align(int size, int space, LayoutDirection direction);
    }
}
