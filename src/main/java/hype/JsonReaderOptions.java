package hype;

/** A fixed list of names that a reader matches keys against, in the given order. */
public final class JsonReaderOptions {
    public final String[] strings;

    private JsonReaderOptions(String[] strings) {
        this.strings = strings;
    }

    public static JsonReaderOptions of(String... names) {
        return new JsonReaderOptions(names.clone());
    }
}
