/*
 * Supplies an int from a ConfigValueHolder on demand, boxed to Integer on return. Kind 0 asks the
 * holder's readValue. Every other kind reads the value field of the ValueConfig that
 * lazyConfig.getValue() returns.
 */
package hype;

public final class IntValueCallable implements ForegroundInfoProvider {
    public final byte kind;
    public final ConfigValueHolder owner;

    public IntValueCallable(ConfigValueHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        ConfigValueHolder owner = this.owner;
        int result;
        switch (kind) {
            case 0:
                result = owner.readValue();
                break;
            default:
                result = ((ValueConfig) owner.lazyConfig.getValue()).value;
                break;
        }
        return result;
    }
}
