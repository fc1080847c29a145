package hype;

/** Holds one value that may be read and replaced from any thread. */
public final class ValueCell {
    private volatile Object value;

    public ValueCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
