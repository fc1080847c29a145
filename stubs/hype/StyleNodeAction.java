// Stand-in for the observed-reads block (renamed into hype) of a node that resolves a typeface:
// it reads the typeface state, so a change of it is observed.
package hype;

public final class StyleNodeAction implements Runnable {
    public final BlurStyleNode node;

    public StyleNodeAction(BlurStyleNode node, byte id) {
        this.node = node;
    }

    @Override
    public void run() {
        node.backgroundBlur.getValue();
    }
}
