package hype;

import java.util.Set;

/** Kotlin's empty set under its renamed name. */
public final class S5qYvAwT1jfAjTcPV67I {
    public static final Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();

    private S5qYvAwT1jfAjTcPV67I() {
    }
}
