package hype;

/** The offset states of one page and the offsets last seen. */
public class OffsetTracker {
    public int position;
    public ValueSource offsetXState;
    public ValueSource offsetYState;
    public Float lastOffsetX;
    public Float lastOffsetY;
}
