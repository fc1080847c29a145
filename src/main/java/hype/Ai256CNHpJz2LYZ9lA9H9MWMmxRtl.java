package hype;

/** A pair of values (Kotlin's Pair): a shortcut row's title and its icon's data. */
public final class Ai256CNHpJz2LYZ9lA9H9MWMmxRtl {
    public final Object sr8StlyjjX4X1yLR1;
    public final Object hLyoYGTMciMD;

    public Ai256CNHpJz2LYZ9lA9H9MWMmxRtl(Object first, Object second) {
        sr8StlyjjX4X1yLR1 = first;
        hLyoYGTMciMD = second;
    }
}
