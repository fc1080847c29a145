/*
 * Holds one shared ExecutorWrapper, which is created once when the class initializes.
 */
package hype;

public abstract class ExecutorHolder {
    public static final ExecutorWrapper instance =
        new ExecutorWrapper(new BackgroundThreadFactory((byte) 0), (byte) 0);
}
