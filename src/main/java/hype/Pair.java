package hype;

import kotlin.jvm.functions.Function1;

/** A function bound to the one argument it is to be called with. */
public final class Pair {
    public final Function1 kind;
    public final Object payload;

    public Pair(Function1 kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
