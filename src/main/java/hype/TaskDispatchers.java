/*
 * Holds one shared TaskDispatcher; DEFAULT and shared are the same instance.
 */
package hype;

public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();
    public static final TaskDispatcher shared = DEFAULT;

    private TaskDispatchers() {
    }
}
