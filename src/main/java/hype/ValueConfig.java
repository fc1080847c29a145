package hype;

// A configuration holding one int value (read by IntValueCallable).
public final class ValueConfig {
    public final int value;

    public ValueConfig(int value) {
        this.value = value;
    }
}
