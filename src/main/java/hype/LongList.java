package hype;

/** A growable list of longs: content holds size values. */
public final class LongList {
    public long[] content;
    public int size;

    public LongList() {
        this(16);
    }

    public LongList(int capacity) {
        this.content = new long[capacity];
    }
}
