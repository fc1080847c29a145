// Stand-in for Compose UI's node factory (renamed into hype).
package hype;

public final class RecordTypes {
    public static final Object USED = "node";

    private RecordTypes() {
    }
}
