/*
 * Mode picks the behaviour. Mode 2, from the no-argument constructor, stages bytes in a 23-byte
 * little-endian buffer and mixes 16-byte blocks into the state and offset lanes. The other modes
 * keep a Cursor2 in that same field. They treat state as a period and offset as a time shift, and
 * fold each time before delegating selectAt and pick to the cursor.
 */
package hype;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHash64 implements Selector, Picker {

    // Mode 2: MurmurHash3 x64 128 block mixing via update(byte[]).
    // Other modes wrap a Cursor2 and remap times for selectAt / pick.

    public final byte mode;
    /**
     * A ByteBuffer in mode 2 and a Cursor2 otherwise; each method casts it, so calling the other
     * mode's methods throws ClassCastException.
     */
    public final Object buffer;
    public long state;
    public long offset;
    public int position;

    public StreamingHash64() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.state = 0L;
        this.offset = 0L;
        this.position = 0;
        mode = 2;
    }

    /**
     * Both branches scale by 1,000,000: offsetMs 3 gives offset 3,000,000, and state becomes now
     * plus lag, times 1,000,000.
     */
    public StreamingHash64(final Cursor2 cursor, final int position, final long offsetMs, final byte mode) {
        this.mode = mode;
        switch (this.mode) {
            default:
                this.buffer = cursor;
                this.position = position;
                int lag = cursor.lag();
                this.state = 1000000L * (cursor.now() + lag);
                this.offset = 1000000L * offsetMs;
                break;
            case 1:
                this.buffer = cursor;
                this.position = position;
                int cursorLag = cursor.lag();
                this.state = 1000000L * (cursor.now() + cursorLag);
                this.offset = 1000000L * offsetMs;
        }

    }

    public Resolution selectEarly(long time, Resolution first, Resolution second, Resolution third) {
        // selectAt passes second and third already swapped, so the cursor gets the caller's
        // original order, and the fallback is the caller's original third.
        return this.offset + time > this.state ? ((Cursor2) this.buffer).selectAt(this.state - this.offset, first, third, second) : second;
    }

    public Resolution selectLate(long time, Resolution first, Resolution second, Resolution third) {
        // Re-enters selectAt at state minus offset; there offset plus time equals state, so the
        // nested call returns its second argument and recursion stops.
        return this.offset + time > this.state ? this.selectAt(this.state - this.offset, first, second, third) : second;
    }

    @Override
    public Resolution selectAt(long time, Resolution first, Resolution second, Resolution third) {
        switch (this.mode) {
            case 0:
                return ((Cursor2) this.buffer).selectAt(this.gapBefore(time), first, second, this.selectEarly(time, first, third, second));
            default:
                return ((Cursor2) this.buffer).selectAt(this.gapAfter(time), first, second, this.selectLate(time, first, third, second));
        }
    }

    @Override
    public Resolution select(Resolution first, Resolution second, Resolution third) {
        switch (this.mode) {
            case 0:
                return this.selectAt(Long.MAX_VALUE, first, second, third);
            default:
                return this.selectAt(this.deadline(first, second, third), first, second, third);
        }
    }

    @Override
    public Resolution pick(long time, Resolution first, Resolution second, Resolution third) {
        switch (this.mode) {
            case 0:
                return ((Cursor2) this.buffer).pick(this.gapBefore(time), first, second, this.selectEarly(time, first, third, second));
            default:
                return ((Cursor2) this.buffer).pick(this.gapAfter(time), first, second, this.selectLate(time, first, third, second));
        }
    }

    @Override
    public boolean isEager() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public long deadline(Resolution first, Resolution second, Resolution third) {
        switch (this.mode) {
            case 0:
                return Long.MAX_VALUE;
            default:
                // State 2,000,000 and offset 1,000,000 give 9,000,000.
                return 5L * this.state - this.offset;
        }
    }

    public StreamingHash64 update(final byte[] data) {
        ByteBuffer input = ByteBuffer.wrap(data, 0, data.length).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer pending = (ByteBuffer) this.buffer;
        // Fitting input is only appended; blocks are mixed once under 8 bytes of room remain, so
        // two 10-byte updates mix one block and keep 4.
        if (input.remaining() <= pending.remaining()) {
            pending.put(input);
            if (pending.remaining() < 8) {
                this.drainBlocks();
            }
        } else {
            // Completes one 16-byte block, mixes it, mixes whole blocks straight from input, then
            // stages the tail: 30 bytes mix one block and keep 14.
            int missing = 16 - pending.position();

            for (int i = 0; i < missing; ++i) {
                pending.put(input.get());
            }

            this.drainBlocks();

            while (input.remaining() >= 16) {
                this.mixBlock(input);
            }

            pending.put(input);
        }

        return this;
    }

    public void drainBlocks() {
        ((ByteBuffer) this.buffer).flip();

        while (true) {
            ByteBuffer pending = (ByteBuffer) this.buffer;
            if (pending.remaining() < 16) {
                ((ByteBuffer) this.buffer).compact();
                return;
            }

            this.mixBlock(pending);
        }
    }

    public void mixBlock(ByteBuffer block) {
        long low = block.getLong();
        long high = block.getLong();
        // Each lane absorbs its own word, then adds the other lane, so step order fixes the
        // result.
        this.state ^= Long.rotateLeft(low * -8663945395140668459L, 31) * 5545529020109919103L;
        this.state = Long.rotateLeft(this.state, 27);
        this.state = this.state + this.offset;
        this.state = this.state * 5L + 1390208809L;
        this.offset ^= Long.rotateLeft(high * 5545529020109919103L, 33) * -8663945395140668459L;
        this.offset = Long.rotateLeft(this.offset, 31);
        this.offset = this.offset + this.state;
        this.offset = this.offset * 5L + 944331445L;
        this.position += 16;
    }

    public long gapAfter(long time) {
        long period = this.state;
        long shifted = time + this.offset;
        // A zero state makes the division throw ArithmeticException.
        if (shifted <= 0L) {
            return 0L;
        } else {
            long cycles = shifted / period;
            long clamped = Math.min(cycles, 4L);
            // With position not 1, odd cycles count back from the next boundary: period 10,
            // shifted 37 gives 3, position 1 gives 7; the cap of 4 makes 75 give 35.
            return this.position != 1 && clamped % 2L != 0L ? (clamped + 1L) * period - shifted : shifted - clamped * period;
        }
    }

    public long gapBefore(long time) {
        long shifted = time + this.offset;
        if (shifted <= 0L) {
            return 0L;
        } else {
            long period = this.state;
            long cycles = shifted / period;
            // Without the cap, the result keeps rising and falling between 0 and period.
            return this.position != 1 && cycles % 2L != 0L ? (cycles + 1L) * period - shifted : shifted - cycles * period;
        }
    }

}
