/*
 * Shared defaults: LaunchMode.LONG and ValueType.BOOLEAN.
 */
package hype;

public abstract class LaunchConstants {
    public static final LaunchMode DEFAULT_MODE = LaunchMode.LONG;
    public static final ValueType DEFAULT_TYPE = ValueType.BOOLEAN;
}
