// Stand-in for transport-runtime's SQLiteEventStore (no events are stored here) (renamed into hype): only the members the launcher calls.
package hype;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventStore {
    public final StoreConfig config;
    public final EventClock clock = new EventClock();
    private SQLiteDatabase database;

    public EventStore(StoreConfig config) {
        this.config = config;
    }

    // An in-memory database: nothing is kept between runs.
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
        }
        return database;
    }

    // Runs fn on the database in one transaction and returns its result.
    public Object inTransaction(CursorMapper fn) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // No events are stored by this stand-in.
    public List<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        return new ArrayList<>();
    }

    public void recordDropped(long count, DropReason reason, String backendName) {
    }

    // e.g. "(3,7,9)"
    public static String toIdList(Iterable<Long> ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
