package hype;

/** A state value that holds a number. */
public interface NumericValue {
    Object getValue();
}
