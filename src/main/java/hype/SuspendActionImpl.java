package hype;

/** The kind of SuspendAction a SuspendDelegate is built around. */
public interface SuspendActionImpl extends SuspendAction {
}
