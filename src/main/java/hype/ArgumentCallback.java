package hype;

/** Takes one value from an edit sheet (a new title, for instance). */
public interface ArgumentCallback {
    void invoke(Object value);
}
