/*
 * Declares a node in a tree of cells that has a parent, layout params, state, a child count, and
 * methods to invalidate, clear, relayout and bind a model.
 */
package hype;

public interface CellContainer extends CellElement {
    CellContainer getParentCell();

    CellLayoutParams getCellLayoutParams();

    CellState getCellState();

    void invalidateCells();

    void clearCells();

    int getCellCount();

    void requestLayout();

    void setCellModel(ConnectionOwner connectionOwner);
}
