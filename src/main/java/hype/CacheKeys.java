package hype;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CacheKeys {
    private CacheKeys() {
    }

    /** A saver that keeps a state as the list save gives and rebuilds it with restore. */
    public static StateSaver create(Function2 save, Function1 restore) {
        return new StateSaver(save, restore);
    }
}
