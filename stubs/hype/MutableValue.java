// Stand-in for Compose runtime's MutableState (renamed into hype): a state that can be written.
package hype;

public interface MutableValue extends ObservableValue, ValueHolder3 {
    void setValue(Object value);
}
