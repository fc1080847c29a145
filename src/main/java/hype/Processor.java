/*
 * Single-method contract taking a session, task and continuation, returning an untyped result.
 */
package hype;

public interface Processor extends hype.EmptyMarker {
    Object execute(Session3 session, SwitchTask task, SuspendFunctionContinuation continuation);
}
