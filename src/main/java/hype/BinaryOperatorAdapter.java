/*
 * Adapts one of four delegate types to the two-argument Function2 interface, and the kind byte
 * fixed at construction picks which one. Kind 0 passes a RemoteAction and a composer to
 * ActionHelper. The other kinds pass an UnsignedInt's packed bits to an int or long transform and
 * box the result in a LongBox.
 */
package hype;

import android.app.RemoteAction;

public final class BinaryOperatorAdapter implements Function2 {
    public final byte kind;
    public final Object delegate;

    public BinaryOperatorAdapter(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                RemoteAction action = (RemoteAction) delegate;
                UpdateRequest composer = (UpdateRequest) first;
                ((Integer) second).getClass();
                return ActionHelper.invoke(action, composer);
            case 1:
                IntTransform transform = (IntTransform) delegate;
                UnsignedInt input = (UnsignedInt) first;
                LayoutDirection direction = (LayoutDirection) second;
                // Sends the upper 32 bits and shifts the int result back into the upper half,
                // leaving the lower half zero. For example, bits 0x0000000500000003 sends 5, and a
                // result of 7 gives 0x0000000700000000.
                long value = (long) transform.apply(0, (int) (input.bits >> 32), direction) << 32;
                return new LongBox(value);
            case 2:
                IntOp op = (IntOp) delegate;
                UnsignedInt uInt1 = (UnsignedInt) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                long result = op.apply(0, (int) (uInt1.bits & 0xFFFFFFFFL));
                // Masking keeps the result unsigned, so a result of -1 becomes 0xFFFFFFFF rather
                // than a negative long.
                long value2 = ((long) result) & 0xFFFFFFFFL;
                return new LongBox(value2);
            default:
                // Every kind other than 0, 1 and 2 lands here and passes the full 64 bits
                // unchanged.
                LongBinaryOp longOp = (LongBinaryOp) delegate;
                UnsignedInt uInt2 = (UnsignedInt) first;
                LayoutDirection layoutDirection2 = (LayoutDirection) second;
                long longResult = longOp.apply(0L, uInt2.bits, layoutDirection2);
                long rawResult = longResult;
                return new LongBox(rawResult);
        }
    }
}
