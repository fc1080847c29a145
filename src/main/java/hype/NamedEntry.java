package hype;

/**
 * A named constant with a small ordinal, like an enum entry.
 */
public class NamedEntry {
    public final String name;
    public final byte ordinal;

    public NamedEntry(String name, byte ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return this.name;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
