package hype;

/** Holds one character; UNINITIALIZED holds none. */
public final class CharHolder {
    public static final CharHolder UNINITIALIZED = new CharHolder('\u0000', false);

    public final char value;
    public final boolean present;

    public CharHolder(char value, boolean present) {
        this.value = value;
        this.present = present;
    }
}
