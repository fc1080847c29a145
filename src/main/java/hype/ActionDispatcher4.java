/*
 * Runs one of several fixed actions on a page controller, picked by the byte opcode given at
 * construction. Opcode 1 sets the toggle's enabled state, opcodes 2 and 6 emit trace tags, and any
 * other opcode runs the controller. Every branch returns the shared unit value.
 */
package hype;

public final class ActionDispatcher4 implements Action2 {
    public final byte opcode;
    public final PageController target;

    public ActionDispatcher4(PageController target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object dispatch() {
        byte op = this.opcode;
        Unit unit = Unit.INSTANCE;
        PageController controller = this.target;
        switch (op) {
            case 1:
                ToggleableNode toggleableNode = controller.toggle;
                boolean isEnabled = controller.enabled;
                boolean enable = true;
                // The toggle is enabled only when the controller is enabled and has more than one
                // child; for example, an enabled controller with 1 child gives false.
                if (!isEnabled || controller.childCount() <= 1) {
                    enable = false;
                }
                toggleableNode.setEnabled(enable);
                return unit;
            case 2:
                PageController.trace(controller, "search");
                return unit;
            case 6:
                if (controller != null) {
                    PageController.trace(controller, "lapp_debug");
                }
                return unit;
            default:
                controller.run();
                return unit;
        }
    }
}
