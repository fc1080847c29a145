package hype;

/** A tag made from one string key, as TagIterator hands them out. */
public final class Tag {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Tag && java.util.Objects.equals(this.name, ((Tag) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
