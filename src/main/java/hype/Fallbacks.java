package hype;

import com.google.common.base.Function;

public final class Fallbacks {
    /** A failed fetch counts as no data. */
    public static final Function<Object, Object> DEFAULT = failure -> null;

    private Fallbacks() {
    }
}
