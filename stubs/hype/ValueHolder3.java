// Stand-in for Compose runtime's MutableState (renamed into hype): a value that can be read and replaced.
package hype;

public interface ValueHolder3 extends ReadableValue {
    Object getValue();

    void setValue(Object value);
}
