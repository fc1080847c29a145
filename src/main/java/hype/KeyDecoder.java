package hype;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Restore half of a saver; the id picks what is rebuilt. */
public final class KeyDecoder implements Function1 {
    public final byte kind;

    public KeyDecoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 14: {
                // Rebuilds a pager from the list KeyEncoder 1 saved; the page count stays fixed.
                List list = (List) saved;
                Object pageCount = list.get(2);
                return new LazyCounter(((Number) list.get(0)).intValue(), ((Number) list.get(1)).floatValue(), new Action2() {
                    @Override
                    public Object get() {
                        return pageCount;
                    }
                });
            }
            default:
                throw new IllegalArgumentException("Unknown saver " + kind);
        }
    }
}
