/*
 * Holds a launcher grid's row and column counts as two mutable public ints.
 */
package hype;

/** The launcher grid's size. */
public class GridProfile {
    public int numRows;
    public int numColumns;

    public GridProfile(int numRows, int numColumns) {
        this.numRows = numRows;
        this.numColumns = numColumns;
    }
}
