/*
 * Throws IllegalStateException when a when-style dispatch finds no matching branch.
 */
package hype;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }
}
