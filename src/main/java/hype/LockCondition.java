package hype;

/**
 * A value handed between the parts that make and use it (here the parsed shader of an icon pack).
 */
public final class LockCondition {
    public final Object value;
    // As a notification's big-text style: the builder it belongs to and its text.
    public Object owner;
    public CharSequence bigText;
    // As the source of a Layout: the offset of each part's values.
    public Object offsets;

    public LockCondition(Object value) {
        this.value = value;
    }
}
