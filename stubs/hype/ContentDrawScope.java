// Stand-in for Compose UI's ContentDrawScope (renamed into hype): a draw scope that can draw the node's content.
package hype;

public class ContentDrawScope {
    public final DrawScope kind;

    public ContentDrawScope(DrawScope kind) {
        this.kind = kind;
    }

    /** Draws the content under this node; the stand-in draws nothing. */
    public void recycle() {
    }
}
