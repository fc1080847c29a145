package hype;

/**
 * A mutable int holder whose equality, hash code and string form all depend on count alone.
 */
public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        int i = ((DeltaCounter) obj).count;
        int i2 = this.count;
        return i2 == i;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // The hash is the count itself, so equal counts give equal hashes; changing count while an
        // instance sits in a hash-based collection makes it unfindable there.
        return 0 + i;
    }

    @Override
    public final String toString() {
        return StringConcat.surround(this.count, "DeltaCounter(count=", ")");
    }
}
