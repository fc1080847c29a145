package hype;

/**
 * A value handed between the parts that make and use it (here the parsed shader of an icon pack).
 */
public final class LockCondition {
    public final Object value;

    public LockCondition(Object value) {
        this.value = value;
    }
}
