/*
 * Wraps a call to the owner's apply with a fixed code so that it can be run later as a Runnable.
 */
package hype;

public final class ByteDispatchTask implements Runnable {
    public final IconShapeValidator owner;
    public final byte code;

    public ByteDispatchTask(final IconShapeValidator owner, final int code) {
        super();
        this.owner = owner;
        // The cast keeps only the low eight bits, so 300 becomes 44.
        this.code = (byte)code;
    }

    @Override
    public final void run() {
        owner.apply(code);
    }
}
