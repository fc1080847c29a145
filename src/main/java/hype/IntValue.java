package hype;

/** An int carried by a Wrapper. */
public final class IntValue implements SourceValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
