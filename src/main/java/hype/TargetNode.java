package hype;

/** A node a delegate is attached to. */
public interface TargetNode {
}
