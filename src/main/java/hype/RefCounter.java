/*
 * Adds or removes one from a counter chosen by kind: kind 0 adjusts Counter.count, and every other
 * kind adjusts ActionRequest.INT_KIND. The target is cast on each call, so a target that does not
 * match its kind throws ClassCastException.
 */
package hype;

public final class RefCounter {

    public final byte kind;
    public final Object target;

    public RefCounter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Any non-zero kind lands here; kind 0 alone uses the Counter branch.
            default:
                ((ActionRequest) target).INT_KIND = ((ActionRequest) target).INT_KIND + 1;
                break;
            case 0:
                ((Counter) target).count = ((Counter) target).count + 1;
        }
    }

    public final void decrement() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                ((ActionRequest) target).INT_KIND = ((ActionRequest) target).INT_KIND - 1;
                break;
            case 0:
                ((Counter) target).count = ((Counter) target).count - 1;
        }
    }

}
