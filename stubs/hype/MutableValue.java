// Stand-in for Compose runtime's MutableState (renamed into hype): a state that can be written.
package hype;

public interface MutableValue extends ObservableValue, ValueHolder3 {
    void setValue(Object value);

    // The renaming calls the same write set in some files.
    default void set(Object value) {
        setValue(value);
    }
}
