// Stand-in for Room's coroutine transaction helper (androidx.room, an AAR): the block runs inside one transaction.
package hype;

import androidx.room.RoomDatabase;

public final class RoomTransactions {
    private RoomTransactions() {
    }

    /** Runs block on the calling thread in a transaction that commits if it returns normally. */
    public static Object compatTransactionCoroutineExecute(RoomDatabase database, OneArgFunction block,
            CoroutineContinuation continuation) {
        database.beginTransaction();
        try {
            Object result = block.invoke(continuation);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
