package hype;

/** A left and a right value built together by a PairSupplier. */
public final class LeftRightPair {
    public final LeftValue left;
    public final RightValue right;

    public LeftRightPair(LeftValue left, RightValue right) {
        this.left = left;
        this.right = right;
    }
}
