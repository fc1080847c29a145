package hype;

/** Writes out whatever it has buffered. */
public interface Flushable {
    void flush();
}
