// Stand-in for the library session handle that ScrimUpdater's last kind records: its descriptor's id.
package hype;

public final class Handle {
    public Descriptor descriptor;

    public static final class Descriptor {
        public Object id;
    }
}
