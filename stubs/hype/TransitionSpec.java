// Stand-in for Compose animation's FiniteAnimationSpec (renamed into hype): only the members the launcher calls.
package hype;

public class TransitionSpec {
    public final long delay;
    public final Object value;

    public TransitionSpec(long delay, Object value) {
        this.delay = delay;
        this.value = value;
    }
}
