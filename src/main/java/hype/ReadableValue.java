package hype;

/** A value that can be read (Compose's State). */
public interface ReadableValue {
    Object getValue();
}
