// Stand-in for a Compose snapshot apply observer (changed states, snapshot) that SingleSubscriptionFlowManager registers
// in Registry.entries; the stand-in snapshots send no apply notifications, so it is never called.
package hype;

public final class ChangeRelay implements BinaryFunction {
    public final Object owner;
    public final byte kind;

    public ChangeRelay(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        return kotlin.Unit.INSTANCE;
    }
}
