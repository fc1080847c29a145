/*
 * A Cursor2 with a fixed value in seconds that is never instant and has a zero minimum. It picks
 * the first or second Resolution by elapsed time, and always picks the third after the delay or at
 * the end.
 */
package hype;

public final class ConstantDelay implements Cursor2 {
    public final byte value;

    public ConstantDelay(int i) {
        // Values outside the byte range wrap around. For example, 200 is stored as -56.
        this.value = (byte) i;
    }

    @Override
    public final long delayNanos(Resolution typeConverterImpl, Resolution typeConverterImpl2, Resolution typeConverterImpl3) {
        // For example, a value of 3 gives 3000000.
        return getSeconds() * 1000000L;
    }

    @Override
    public final int getMinimumMillis() {
        return 0;
    }

    @Override
    public final int getSeconds() {
        return this.value;
    }

    @Override
    public final Resolution pickAfterDelay(long j, Resolution value, Resolution value2, Resolution value3) {
        return value3;
    }

    @Override
    public final Resolution pickByTime(long j, Resolution value, Resolution value2, Resolution value3) {
        // With a value of 2, j = 1500000 picks the first Resolution, and j = 2000000 picks the
        // second.
        if (j < this.value * 1000000L) {
            return value;
        }
        return value2;
    }

    @Override
    public final Resolution pickFinal(Resolution value, Resolution value2, Resolution value3) {
        return value3;
    }

    @Override
    public final boolean isInstant() {
        return false;
    }
}
