/*
 * Reads the first column of the cursor's next row as a long and pairs it with the fixed rowId.
 */
package hype;

import android.database.Cursor;

public final class CursorIdMapper implements CursorMapper {
   public final long rowId;

   public CursorIdMapper(long rowId) {
      this.rowId = rowId;
   }

   @Override
   public final Object apply(Object value) {
      Cursor cursor = (Cursor)value;
      cursor.moveToNext();
      return new LongPair(cursor.getLong(0), this.rowId);
   }
}
