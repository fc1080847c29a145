/*
 * Pairs an owner object with a kind byte and stores nothing else.
 */
package hype;

public final class TaskHolder {
    public final Object owner;
    public final byte kind;

    public TaskHolder(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
