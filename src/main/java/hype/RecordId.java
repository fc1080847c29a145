/*
 * A value key of a string and an int. Two ids are equal only when both parts match, and a null
 * string is allowed.
 */
package hype;

import java.util.Objects;

/** Identifies one generation of a record. */
public final class RecordId {
    public final String primaryPart;
    public final int secondaryPart;

    public RecordId(String primaryPart, int secondaryPart) {
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordId)) {
            return false;
        }
        RecordId that = (RecordId) other;
        return secondaryPart == that.secondaryPart && Objects.equals(primaryPart, that.primaryPart);
    }

    @Override
    public int hashCode() {
        // Computes the hash of primaryPart times 31 plus secondaryPart. For example, a null
        // primaryPart with 2 gives 2, which agrees with equals.
        return Objects.hashCode(primaryPart) * 31 + secondaryPart;
    }

    @Override
    public String toString() {
        return "RecordId(" + primaryPart + ", " + secondaryPart + ")";
    }
}
