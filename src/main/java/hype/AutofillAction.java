/*
 * A BinaryFunction that takes an ActionRequest and passes it, its two stored Action2 values and a
 * flag value to a KeyBase dispatch method. Opcode 0 selects dispatchPrimary and any other opcode
 * selects dispatchSecondary. It always returns VoidResult.INSTANCE.
 */
package hype;

public final class AutofillAction implements BinaryFunction {

    public final byte opcode;
    public final Action2 left;
    public final Action2 right;
    public final int flagBits;

    public AutofillAction(Action2 action2, Action2 action2Array, int action2ArrayLength, byte opcode) {
        this.opcode = opcode;
        this.left = action2;
        this.right = action2Array;
        this.flagBits = action2ArrayLength;
    }

    @Override
    public final Object invoke(Object object, Object agentParam) {
        byte opcode = this.opcode;
        // Both casts are preconditions: object must be an ActionRequest and agentParam a non-null
        // Integer, or invoke throws before anything is dispatched.
        ActionRequest actionRequest = (ActionRequest) object;
        ((Integer) agentParam).intValue();
        switch (opcode) {
            case 0:
                Action2 action2 = this.left;
                Action2 action2Array = this.right;
                // The lowest bit is always set before FlagUtils.updateFlags, so flagBits 4 becomes
                // 5 and an odd value such as 5 stays 5.
                int actionFlag = flagBits | 1;
                KeyBase.dispatchPrimary(action2, action2Array, actionRequest, FlagUtils.updateFlags(actionFlag));
                break;
            default:
                Action2 action2_ = this.left;
                Action2 action2Array_ = this.right;
                int actionFlag_ = flagBits | 1;
                KeyBase.dispatchSecondary(action2_, action2Array_, actionRequest, FlagUtils.updateFlags(actionFlag_));
        }
        return VoidResult.INSTANCE;
    }
}
