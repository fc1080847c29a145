/*
 * Declares a closeable session that runs a function with a continuation.
 */
package hype;

public interface Session2 extends AutoCloseable {
    Object execute(boolean flag, Function2 function2, Continuation continuation);
}
