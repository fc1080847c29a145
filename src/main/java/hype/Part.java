package hype;

/**
 * One part of a Layout: its size, and how it writes its values into a slot range.
 */
public abstract class Part {
    public final int size;

    public Part(int size) {
        this.size = size;
    }

    /** Writes this part's values from srcOffset into the slots at destOffset, starting at offset in the source. */
    public abstract void write(int srcOffset, int offset, int destOffset, int slotLength, int count, int index);
}
