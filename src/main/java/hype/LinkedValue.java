/*
 * Timestamped node in a singly linked chain; chain returns a fresh StateSnapshot without setting
 * next, and apply is left to subclasses.
 */
package hype;

public abstract class LinkedValue {
    public LinkedValue next;
    public long timestamp;

    public LinkedValue(long timestamp) {
        this.timestamp = timestamp;
    }

    public LinkedValue chain(long timestamp) {
        return new StateSnapshot(timestamp);
    }

    public abstract void apply(LinkedValue next);
}
