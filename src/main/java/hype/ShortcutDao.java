package hype;

import androidx.work.impl.WorkDatabase_Impl;

/** A DAO of the work database; it holds the database it runs on. */
public final class ShortcutDao {
    public final WorkDatabase_Impl database;

    public ShortcutDao(WorkDatabase_Impl database) {
        this.database = database;
    }
}
