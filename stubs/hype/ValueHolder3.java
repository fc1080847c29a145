// Stand-in for Compose runtime's MutableState (renamed into hype): a value that can be read and replaced.
package hype;

public interface ValueHolder3 extends ReadableValue, ObservableState {
    Object getValue();

    void setValue(Object value);

    // The destructured value and setter (component1, component2).
    default Object readValue() {
        return getValue();
    }

    default ValueHandler getCallback() {
        return value -> {
            setValue(value);
            return UnitValue.INSTANCE;
        };
    }
}
