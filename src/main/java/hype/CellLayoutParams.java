package hype;

/** Where a cell sits in its container. */
public class CellLayoutParams {
    public int cellX;
    public int cellY;
    public int spanX = 1;
    public int spanY = 1;
}
