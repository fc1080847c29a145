package hype;

/** A result handed to a ResultListener2. */
public interface ResultValue {
}
