package hype;

/**
 * A destination seen from the navigator that made it.
 */
public interface NavigatorStateHolder {
}
