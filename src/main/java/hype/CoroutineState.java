package hype;

import projekt.launcher.appprediction.AppDatabase_Impl;

/** The DAO of the app launch log, on the database that made it. */
public final class CoroutineState {
    public final AppDatabase_Impl database;

    public CoroutineState(AppDatabase_Impl database) {
        this.database = database;
    }
}
