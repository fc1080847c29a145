package hype;

/** Decides when two image requests count as the same (and hashes them to agree). */
public interface ModelEqualityDelegate {
    boolean requestsEqual(IconRequest first, IconRequest second);

    int hash(IconRequest request);
}
