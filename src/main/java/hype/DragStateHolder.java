package hype;

import java.util.ArrayList;
import java.util.List;

/** Drag state of the workspace: the drop targets that are currently shown. */
public final class DragStateHolder {
    /** The live drop targets; one is removed once a view was dropped on it. */
    public final List<DropTargetView> handler = new ArrayList<>();

    /** Told when a drag starts and ends; a listener may remove itself when told. */
    public final List<DragListener> animationListeners = new ArrayList<>();
}
