package hype;

/**
 * A task that OwnedTask carries and names itself after.
 */
public interface TaskRef {
}
