package hype;

/** Layout state of a cell container. */
public class CellState {
    public boolean invalid;
}
