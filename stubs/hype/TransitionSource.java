// Stand-in for Compose animation's transition source (renamed into hype): only the members the launcher calls.
package hype;

public class TransitionSource {
    public Object argument;
    public final State state = new State();

    public State getState() {
        return this.state;
    }

    public static final class State {
        public boolean active;
    }
}
