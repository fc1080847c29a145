package hype;

/** Hidden strings, looked up by id. The data is not here: each id gives an opaque token. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(long id) {
        return Preconditions3.lookupString(id);
    }
}
