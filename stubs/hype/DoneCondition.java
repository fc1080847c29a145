// Stand-in for a Compose animation done-check callback (renamed into hype): only the members the launcher calls.
package hype;

public interface DoneCondition {
    boolean isDone();
}
