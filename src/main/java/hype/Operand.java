package hype;

/** One operand of an OperandPair, as a supplier yields it. */
public final class Operand {
    public final Object value;

    public Operand(Object value) {
        this.value = value;
    }
}
