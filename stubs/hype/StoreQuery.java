// Stand-in for transport-runtime's SQLiteEventStore queries (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;

public final class StoreQuery implements CursorMapper {
    public final byte kind;

    public StoreQuery(byte kind) {
        this.kind = kind;
    }

    // Kind 9 loads the contexts that have pending events; this stand-in stores none.
    @Override
    public Object apply(Object db) {
        return new ArrayList<EventContext>();
    }
}
