// Stand-in for a Compose holder of one modifier node (renamed into hype): the node its elements share.
package hype;

public class AnimatorStateHolder {
    public AnimatorState state;

    public AnimatorStateHolder(AnimatorState state) {
        this.state = state;
    }
}
