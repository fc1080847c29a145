package hype;

/** An operation on an int value. */
public abstract class IntOperator {
    public abstract int or(int value);
}
