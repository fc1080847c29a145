package hype;

/** The position of a ByteReader at one moment: its size, offset and label. */
public final class ReaderSnapshot {
    public int size;
    public int offset;
    public String label;
}
