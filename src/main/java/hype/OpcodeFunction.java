/*
 * Binary function that ignores its second argument and shows the ActionRequest in p1 with the
 * stored arity, routed by opcode, always returning UnitValue.INSTANCE.
 */
package hype;

public final class OpcodeFunction implements BinaryFunction {
    public final byte opcode;
    public final int arity;

    /**
     * ordinal is accepted but not stored.
     */
    public OpcodeFunction(int arity, int ordinal, byte opcode) {
        this.opcode = opcode;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte opcode = this.opcode;
        Object result = UnitValue.INSTANCE;
        int arity = this.arity;
        ActionRequest target = (ActionRequest) p1;
        // Opcode 0 goes to ActionContent, every other value to ActionGroupF; both get the same
        // flags.
        switch (opcode) {
            case 0:
                ActionContent.show(arity, target, FlagUtils.updateFlags(1));
                break;
            default:
                ActionGroupF.show(arity, target, FlagUtils.updateFlags(1));
        }
        return result;
    }
}
