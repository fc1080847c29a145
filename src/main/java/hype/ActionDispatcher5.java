/*
 * Adapts a two-argument callback into one handler call: the stored opcode picks the handler, and
 * the stored flags, with bit 1 set, are converted and passed along with the host, window and
 * request. The result is always the unit instance.
 */
package hype;

public final class ActionDispatcher5 implements Lambda2 {
    public final byte opcode;
    public final ClientHost owner;
    public final ActionWindow window;

    public ActionDispatcher5(ClientHost clientHost, ActionWindow actionWindow, int i, byte b) {
        this.opcode = b;
        this.owner = clientHost;
        this.window = actionWindow;
        this.flags = i;
    }

    public final int flags;

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte b = this.opcode;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int i = this.flags;
        ActionWindow actionWindow = this.window;
        ClientHost clientHost = this.owner;
        ActionRequest actionRequest = (ActionRequest) obj;
        ((Integer) obj2).getClass();
        int i2;
        // opcode 0 goes to the group handler, every other opcode to the priority handler
        switch (b) {
            case 0:
                i2 = 1;
                ActionGroupE.apply(clientHost, actionWindow, actionRequest, FlagUtils.toFlags(i | i2));
                return unit;
            default:
                i2 = 1;
                ActionPriority.run(clientHost, actionWindow, actionRequest, FlagUtils.toFlags(i | i2));
                return unit;
        }
    }
}
