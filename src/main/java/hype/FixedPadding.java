/*
 * Immutable padding with four fixed edges. The constructor rejects negative edges. The padding
 * copies itself into a PaddingBuilder flagged as fixed, either a new builder through toBuilder or
 * an existing one through populate. Equality compares the four edges with
 * AnimationVector.floatsEqual.
 */
package hype;

final class FixedPadding extends AnimatorStateBase {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // ORing with isNaN lets NaN pass, because NaN >= 0 is false. For example, -1 fails the
        // check while NaN and 0 pass.
        int startValid = start >= 0.0f | Float.isNaN(start) ? 1 : 0;
        int topValid = top >= 0.0f | Float.isNaN(top) ? 1 : 0;
        int endValid = end >= 0.0f | Float.isNaN(end) ? 1 : 0;
        int bottomValid = bottom >= 0.0f | Float.isNaN(bottom) ? 1 : 0;
        // The bitwise AND is 0 if any one edge failed, and then Preconditions.require is called
        // with the message.
        if ((startValid & topValid & endValid & bottomValid) == 0) {
            Preconditions.require("Padding must be non-negative");
        }
    }

    @Override
    public final AnimatorState toBuilder() {
        PaddingBuilder paddingBuilder = new PaddingBuilder();
        paddingBuilder.start = this.start;
        paddingBuilder.top = this.top;
        paddingBuilder.end = this.end;
        paddingBuilder.bottom = this.bottom;
        // Both toBuilder and populate set this flag, so any builder filled from this object
        // carries fixed = true.
        paddingBuilder.fixed = true;
        return paddingBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        FixedPadding other = obj instanceof FixedPadding ? (FixedPadding) obj : null;
        return other != null && AnimationVector.floatsEqual(this.start, other.start) && AnimationVector.floatsEqual(this.top, other.top) && AnimationVector.floatsEqual(this.end, other.end) && AnimationVector.floatsEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the edges in the order start, top, end, bottom, multiplying by 31 at each step,
        // then adds 1231, the value Boolean.hashCode(true) returns.
        return ((Float.floatToIntBits(this.bottom) + HashUtils2.hashCombine(this.end, HashUtils2.hashCombine(this.top, Float.floatToIntBits(this.start) * 31, 31), 31)) * 31) + 1231;
    }

    @Override
    public final void populate(AnimatorState animatorState) {
        // The caller must pass a PaddingBuilder; any other state type throws ClassCastException
        // here.
        PaddingBuilder paddingBuilder = (PaddingBuilder) animatorState;
        paddingBuilder.start = this.start;
        paddingBuilder.top = this.top;
        paddingBuilder.end = this.end;
        paddingBuilder.bottom = this.bottom;
        paddingBuilder.fixed = true;
    }
}
