package hype;

/**
 * Decides, for one kind of constraint, which work is held back by it, from the state its tracker
 * follows.
 */
public abstract class BaseConstraintController {
    public final StateTracker tracker;

    public BaseConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the work has this controller's constraint. */
    public abstract boolean isMatch(WorkSpecInfo info);
}
