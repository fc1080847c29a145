/*
 * Adapts an Android SQLiteProgram to ValueWriter. Each typed write binds a value to the statement
 * parameter at the given index, clearValues drops all bindings, and close releases the statement.
 */
package hype;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWriter implements ValueWriter {

    public final SQLiteProgram statement;

    public SQLiteProgramWriter(SQLiteProgram statement) {
        this.statement = statement;
    }

    /**
     * Indexes follow SQLiteProgram's one-based parameter numbering, so the first placeholder in
     * the SQL is index 1, not 0.
     */
    @Override
    public final void writeBytes(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public final void writeDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public final void writeLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public final void writeNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public final void writeString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public final void close() {
        statement.close();
    }

    @Override
    public final void clearValues() {
        statement.clearBindings();
    }
}
