/*
 * Mutable entry holding a pending value with its source, extra data, a count and a link to a next
 * PendingNode.
 */
package hype;

public final class PendingEntry2 {

    public final Object extra;
    public final PendingSource source;
    public final Object value;
    /**
     * Starts as null and is set only from outside this class.
     */
    public PendingNode next;
    public int count;

    public PendingEntry2(PendingSource source, int count, Object value, Object extra) {
        this.source = source;
        this.value = value;
        this.extra = extra;
        this.count = count;
    }
}
