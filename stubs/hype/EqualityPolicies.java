// Stand-in for Compose runtime's SnapshotMutationPolicy (renamed into hype): when a new value counts as a change.
package hype;

import java.util.Objects;

public class EqualityPolicies {
    // structuralEqualityPolicy: equal values are no change.
    public static final EqualityPolicies defaultPolicy = new EqualityPolicies();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
