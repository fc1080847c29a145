/*
 * Immutable pair of a snapshot blob and its result with value-style equality, hashing and a
 * readable form. The blob may be null, but snapshotResult must be non-null because hashCode and
 * toString dereference it.
 */
package hype;

public final class SnapshotBlobAndResult {

    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult snapshotBlobAndResult = (SnapshotBlobAndResult) obj;
            SnapshotBlob snapshotBlob = this.snapshotBlob;
            SnapshotBlob snapshotBlob2 = snapshotBlobAndResult.snapshotBlob;
            // The blob is compared by reference, not equals; null matches only null. The result is
            // also compared with ==.
            if (snapshotBlob != null ? snapshotBlob == snapshotBlob2 : snapshotBlob2 == null) {
                if (this.snapshotResult == snapshotBlobAndResult.snapshotResult) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob snapshotBlob = this.snapshotBlob;
        // For a null blob this gives ((0 ^ 1000003) * 1000003) ^ resultHash. A non-null blob's
        // hash replaces the 0.
        return (((snapshotBlob == null ? 0 : snapshotBlob.hashCode()) ^ 1000003) * 1000003) ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.snapshotBlob);
        String obj = this.snapshotResult.toString();
        // The 52 is the length of the two literal prefixes (35 + 17), and the extra 1 is the
        // closing brace.
        StringBuilder sb = new StringBuilder(valueOf.length() + 52 + obj.length() + 1);
        sb.append("SnapshotBlobAndResult{snapshotBlob=");
        sb.append(valueOf);
        sb.append(", snapshotResult=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
