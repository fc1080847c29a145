package hype;

/** A pair of values (Kotlin's Pair): a shortcut row's title and its icon's data. */
public final class KotlinPair {
    public final Object first;
    public final Object second;

    public KotlinPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
