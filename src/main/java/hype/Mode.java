package hype;

/** Which text selection handle is dragged: the cursor, the selection start or the selection end. */
public enum Mode {
    CURSOR, SELECTION_START, SELECTION_END
}
