/*
 * Immutable pair of a weight and a flag; defaultSpec is weight 0, false.
 */
package hype;

public final class LayoutSpec {
    public static final LayoutSpec defaultSpec = new LayoutSpec(0, false);
    public final boolean flag;
    public final int weight;

    public LayoutSpec(int weight, boolean flag) {
        this.flag = flag;
        this.weight = weight;
    }
}
