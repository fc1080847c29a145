// Stand-in for the Compose UI modifier-node interface that the graphics-layer modifier draws
// through (renamed into hype; the file named it ActionListener, which in the tree is the drag
// listener): it draws into a receiver and answers four node flags.
package hype;

public interface LayerDrawNode {
    void draw(ActionEvent receiver);

    boolean canFocus();

    boolean isClipped();

    boolean isPlaced();

    boolean isFixedSize();
}
