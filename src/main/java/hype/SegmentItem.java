package hype;

// A span of text, from start (inclusive) to end (exclusive).
public class SegmentItem {
    public int start;
    public int end;

    public SegmentItem(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
