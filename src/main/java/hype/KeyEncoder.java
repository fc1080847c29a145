package hype;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/** Save half of a saver; the id picks what is saved. */
public final class KeyEncoder implements Function2 {
    public final byte kind;

    public KeyEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 1: {
                // A pager: its page, the offset into it and its page count.
                LazyCounter counter = (LazyCounter) value;
                return Arrays.asList(counter.currentPage, counter.currentPageOffset, counter.value());
            }
            default:
                throw new IllegalArgumentException("Unknown saver " + kind);
        }
    }
}
