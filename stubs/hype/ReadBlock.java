// Stand-in for the focusable nodes' composition-local read (Compose UI): finds the node's pinnable container.
package hype;

public final class ReadBlock implements Runnable {
    public final ValueRef holder;
    public final Object node;
    public final byte kind;

    public ReadBlock(ValueRef holder, Object node, byte kind) {
        this.holder = holder;
        this.node = node;
        this.kind = kind;
    }

    /** No composition provides a pinnable container here, so the read finds none (Compose's default). */
    @Override
    public void run() {
    }
}
