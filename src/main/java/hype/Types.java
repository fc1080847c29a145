package hype;

/** Image load options read as booleans. */
public final class Types {
    // Whether a partly decoded image is kept when the decode fails part way; off unless a load sets it.
    public static final ImageLoaderInstaller.OptionKey BOOLEAN = new ImageLoaderInstaller.OptionKey(Boolean.FALSE);

    private Types() {
    }
}
