// Stand-in for the node factory of a Compose node (merged lambdas, renamed into hype) whose node class is not in the tree: the stand-in builds no node.
package hype;

public final class SlotKeyC implements Action2 {
    public final byte id;

    public SlotKeyC(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
