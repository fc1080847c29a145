// Stand-in for the library session handle that ScrimUpdater's last kind records and a session keeps: its descriptor's id, when it was updated and its value.
package hype;

public final class Handle {
    public Descriptor descriptor;
    public Long time;
    public Object value;

    // Kotlin's copy with defaults: each argument whose bit is set in mask is taken from the handle instead.
    public static Handle merge(Handle from, Descriptor descriptor, Long time, Object value, int mask) {
        Handle copy = new Handle();
        copy.descriptor = (mask & 1) != 0 ? from.descriptor : descriptor;
        copy.time = (mask & 2) != 0 ? from.time : time;
        copy.value = (mask & 4) != 0 ? from.value : value;
        return copy;
    }

    public static final class Descriptor {
        public Object id;
    }
}
