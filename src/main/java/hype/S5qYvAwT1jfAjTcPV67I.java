package hype;

import java.util.Set;

/** Kotlin's empty set under its renamed name. */
public final class S5qYvAwT1jfAjTcPV67I {
    public static final Set sr8StlyjjX4X1yLR1 = kotlin.collections.SetsKt.emptySet();

    private S5qYvAwT1jfAjTcPV67I() {
    }
}
