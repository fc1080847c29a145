package hype;

// A drag-and-drop node: told when a drag starts and of its events, and says what part it plays.
public interface ActionListener {
    void onDragBegin();

    void onDragEvent(ActionEvent event);

    boolean isDropTarget();

    boolean isDragSource();

    boolean supportsDragShadow();
}
