package hype;

/** The emoji configuration made around a loader. */
public final class EmojiConfig {
    public final EmojiLoader loader;

    public EmojiConfig(EmojiLoader loader) {
        this.loader = loader;
    }
}
