package hype;

// An icon pack list row that sorts by its key.
public class KeyedEntry extends Entry {
    public final String key;

    public KeyedEntry(int type, String key) {
        super(type);
        this.key = key;
    }
}
