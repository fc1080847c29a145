/*
 * Reads big-endian unsigned values from a byte array, with offset as the read position and size as
 * the length. It also forwards tree-editing and resolution calls to whatever delegate holds: the
 * edit methods cast it to ComposeContext, while resolveAt, resolve and lookup cast it to
 * TweenSpecDelegate. The same offset field is both the read position and the down/up nesting
 * depth, so reads and tree navigation share state.
 */
package hype;

import java.io.EOFException;

public final class ByteReader implements ComposeContext, Cursor2 {

    /**
     * Length in bytes for reads, and the index shift applied to edits while offset is zero.
     */
    public int size;
    public int offset;
    public Object delegate;

    public ByteReader() {
        this.delegate = new ByteReader[256];
        this.size = 0;
        this.offset = 0;
    }

    public ByteReader(int size, int offset, ReadOptions options) {
        this.size = size;
        this.offset = offset;
        this.delegate = new TweenSpecDelegate(new ByteSource(size, offset, options));
    }

    /**
     * Sets nothing, so delegate stays null and size and offset stay zero.
     */
    public ByteReader(int unused) {
    }

    // A reader over the bytes, from the first one.
    public ByteReader(byte[] bytes) {
        this.delegate = bytes;
        this.size = bytes.length;
    }

    @Override
    public void clear() {
    }

    @Override
    public void store(Function2 f, Object arg) {
        ((ComposeContext)this.delegate).store(f, arg);
    }

    // Indices are shifted by the size only while no node has been entered.
    @Override
    public void move(int a, int b, int c) {
        // With size 10 and offset 0, move(2, 5, 1) reaches the delegate as move(12, 15, 1); after
        // one down call the same call passes through unchanged.
        int bias = this.offset == 0? this.size : 0;
        ((ComposeContext)this.delegate).move(a + bias, b + bias, c);
    }

    @Override
    public void remove(int index, int count) {
        ((ComposeContext)this.delegate).remove(index + (this.offset == 0 ? this.size : 0), count);
    }

    @Override
    public void insertTopDown(int a, Object b) {
        int bias = this.offset == 0? this.size : 0;
        ((ComposeContext)this.delegate).insertTopDown(a + bias, b);
    }

    @Override
    public void insertBottomUp(int a, Object b) {
        int bias = this.offset == 0? this.size : 0;
        ((ComposeContext)this.delegate).insertBottomUp(a + bias, b);
    }

    @Override
    public void reuse() {
        ((ComposeContext)this.delegate).reuse();
    }

    @Override
    public void down(Object a) {
        // Each down should be paired with an up; while the count is above zero the edit methods
        // stop adding size.
        this.offset ++;
        ((ComposeContext)this.delegate).down(a);
    }

    @Override
    public void up() {
        // An up without a matching down reaches the Assertions call before offset is decremented.
        if (this.offset <= 0) {
            Assertions.isSeekable("OffsetApplier up called with no corresponding down");
        }
        this.offset --;
        ((ComposeContext)this.delegate).up();
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public Resolution resolveAt(long t, Resolution a, Resolution b, Resolution c) {
        return ((TweenSpecDelegate)this.delegate).resolveAt(t, a, b, c);
    }

    @Override
    public Resolution resolve(Resolution a, Resolution b, Resolution c) {
        // The time comes from this reader's own size and offset, since timeAt ignores the three
        // resolutions.
        long t = this.timeAt(a,b,c);
        return ((TweenSpecDelegate)this.delegate).resolveAt(t, a, b, c);
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long timeAt(Resolution p, Resolution q, Resolution r) {
        int offset = this.getOffset();
        // Size 3 and offset 2 give 5,000,000; the long literal makes the multiplication long, so
        // it cannot overflow an int.
        return (this.getSize() + offset) * 1000000L;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Resolution lookup(long t, Resolution p, Resolution q, Resolution r) {
        return ((TweenSpecDelegate)this.delegate).lookup(t, p, q, r);
    }

    public ReaderSnapshot snapshot() {
        ReaderSnapshot s = new ReaderSnapshot();
        s.size = this.size;
        s.offset = this.offset;
        // Only a String delegate yields a label; byte arrays and other delegates leave it null.
        s.label = delegate instanceof String ? (String) delegate : null;
        return s;
    }

    public void seek(long pos) throws EOFException {
        // A position equal to size is accepted, which places the reader at the end so the next
        // readByte throws.
        if (pos > this.size || pos < 0) {
            throw new EOFException("Reached EOF, file size=" + this.size + " offset=" + pos);
        }
        this.offset = (int) pos;
    }

    public byte readByte () throws EOFException {
        int offset = this.offset;
        if (offset >= this.size) {
            throw new EOFException("Reached EOF, file size=" + this.size);
        }
        // Requires a byte array delegate, as set by the byte array constructor.
        byte[] bytes = (byte[]) this.delegate;
        this.offset = offset + 1;
        return bytes[offset];
    }

    public int readUnsignedByte() throws EOFException {
        int ub = this.readByte();
        // Undoes sign extension: byte 0xFF reads as -1 and becomes 255.
        return ub < 0 ? ub + 256 : ub;
    }

    public int readUnsignedShort() throws EOFException {
        // The first byte is the high one: bytes 0x12, 0x34 give 0x1234.
        int value = this.readUnsignedByte() << 8;
        value += this.readUnsignedByte();
        return value;
    }

    // Big-endian 32-bit value.
    public long readUnsignedInt() throws EOFException {
        // Bytes 0x12 0x34 0x56 0x78 build 0x12345678; accumulating in a long keeps 0xFFFFFFFF as
        // 4294967295 instead of a negative int.
        long value = 0;
        value += this.readUnsignedByte() << 8;
        value += this.readUnsignedByte();
        value = value << 8;
        value += this.readUnsignedByte();
        value = value << 8;
        value += this.readUnsignedByte();
        return value;
    }

}
