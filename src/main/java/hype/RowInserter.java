/*
 * Contract for inserting a ContentValues row into an SQLiteDatabase and reporting a row id.
 */
package hype;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public interface RowInserter{
	public abstract long insert(final SQLiteDatabase database, final ContentValues row);
	public abstract long getRowId();
}
