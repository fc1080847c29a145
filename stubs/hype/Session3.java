// Stand-in for Compose UI's NodeCoordinator (renamed into hype): the layout coordinates of a node; only the members the launcher uses.
package hype;

public class Session3 {
    // The layer values kept from the last draw: whether they are kept, whether to draw, the size.
    public boolean isCached;
    public boolean shouldDraw;
    public Dimension size;
    public Path path;
    public Object constraints;
    // The layout direction of its layout node.
    public Object rootNode;

    // The layout node the coordinates belong to.
    public static class Path {
        public Object lastChild;
    }
}
