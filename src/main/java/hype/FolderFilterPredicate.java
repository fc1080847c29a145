package hype;

import java.util.function.Predicate;

/** Filters for saved folder lists; kind 4 picks out missing (null) entries. */
public final class FolderFilterPredicate implements Predicate<Object> {

    public final byte kind;

    public FolderFilterPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return item == null;
    }
}
