package hype;

import androidx.work.impl.WorkDatabase_Impl;

/** A DAO of the work database; it holds the database it runs on. */
public final class DependencyDao {
    public final WorkDatabase_Impl database;

    public DependencyDao(WorkDatabase_Impl database) {
        this.database = database;
    }
}
