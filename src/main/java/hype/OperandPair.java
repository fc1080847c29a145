package hype;

/** Two operands built together by a PairSupplier. */
public final class OperandPair {
    public final Operand first;
    public final Operand second;

    public OperandPair(Operand first, Operand second) {
        this.first = first;
        this.second = second;
    }
}
