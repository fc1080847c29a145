/*
 * Combines a non-empty list of ByteMatcher predicates into one test over a byte array, either
 * negating a single predicate or folding every predicate's result together.
 */
package hype;

import java.util.List;

public final class CompositeMatcher implements ByteMatcher {

    public final List predicates;
    public final int operator;

    public CompositeMatcher(int operator, List predicates) {
        if (predicates.isEmpty()) {
            Checks.fail("must contain at least 1 element");
            throw null;
        }
        // Operator 3 negates, so it accepts exactly one predicate.
        if (operator == 3 && predicates.size() != 1) {
            Checks.fail("not operator can only be applied to single element");
            throw null;
        }
        this.predicates = predicates;
        this.operator = operator;
    }

    @Override
    public final boolean test(byte[] bArr) {
        boolean z = false;
        List list = predicates;
        int i = operator;
        if (i == 3) {
            return !((ByteMatcher) list.get(0)).test(bArr);
        }
        // The fold starts at false only for operator 1, and at true for any other operator.
        if (i != 1) {
            z = true;
        }
        for (ByteMatcher predicate : (List<ByteMatcher>) list) {
            // A result is AND-ed in when DeviceAdminState.toOrdinal(operator) is 1 and OR-ed in
            // otherwise. All predicates run, with no early exit.
            if (DeviceAdminState.toOrdinal(i) != 1) {
                z |= predicate.test(bArr);
            } else {
                z &= predicate.test(bArr);
            }
        }
        return z;
    }
}
