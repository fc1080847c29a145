package hype;

/** Receives whether a needed package is installed. */
public interface Holder17 {
    void set(Boolean value);
}
