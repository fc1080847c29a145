package hype;

/** A provider that holds one value. */
public class ValueBox implements Provider {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
