package hype;

import java.util.Set;

/** Kotlin's empty set under its renamed name. */
public final class KotlinSets {
    public static final Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();

    private KotlinSets() {
    }
}
