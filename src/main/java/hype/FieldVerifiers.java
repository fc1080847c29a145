package hype;

/** Enum field checks named in a message's info (shrinker-merged statics). */
public final class FieldVerifiers {
    public static final Object DEFAULT = new Object();

    private FieldVerifiers() {
    }
}
