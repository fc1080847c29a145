/*
 * Holds an int cut down to a byte and ORs that byte into any int passed in.
 */
package hype;

public final class ByteOrOperator extends IntOperator {
    public final byte operand;

    public ByteOrOperator(int i2) {
        this.operand = (byte) i2;
    }

    @Override // hype.IntOperator
    public final int or(int i2) {
        // The byte widens with sign extension, so a negative operand such as (byte) 0x80 sets
        // every high bit of the result.
        return this.operand | i2;
    }
}
