package hype;

/** A pair of values (Kotlin's Pair): a shortcut row's title and its icon's data. */
public final class Ai256CNHpJz2LYZ9lA9H9MWMmxRtl {
    public final Object first;
    public final Object hLyoYGTMciMD;

    public Ai256CNHpJz2LYZ9lA9H9MWMmxRtl(Object first, Object second) {
        this.first = first;
        hLyoYGTMciMD = second;
    }
}
