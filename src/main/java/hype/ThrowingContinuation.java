/*
 * A Transform that stores the incoming value in its target's kind field and then throws
 * FeatureFlags carrying itself, so transform never returns normally; both kind branches act alike.
 */
package hype;

public final class ThrowingContinuation implements Transform {
    public final byte kind;
    public final Continuation2 target;

    public ThrowingContinuation(Continuation2 holder, byte b) {
        this.kind = b;
        this.target = holder;
    }

    @Override // hype.Transform
    public final Object transform(Object obj, Continuation3 continuation) {
        Continuation2 holder = this.target;
        switch (this.kind) {
            case 0:
                // The value is saved before throwing so code that catches the exception can read
                // it from the target.
                holder.kind = obj;
                throw new FeatureFlags(this);
            default:
                holder.kind = obj;
                throw new FeatureFlags(this);
        }
    }
}
