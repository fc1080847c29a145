package hype;

/** A value used as a lookup key; subclasses define equality. */
public abstract class Key {
}
