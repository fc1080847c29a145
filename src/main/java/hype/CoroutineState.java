package hype;

import projekt.launcher.appprediction.AppDatabase_Impl;

/** The DAO of the app launch log, on the database that made it. */
public final class CoroutineState {
    public final AppDatabase_Impl database;

    public CoroutineState(AppDatabase_Impl database) {
        this.database = database;
    }

    /** The launches logged since the given time, oldest first, each with the app launched before it. */
    public java.util.List<SuggestionEntry> getSince(long since) {
        java.util.ArrayList<SuggestionEntry> entries = new java.util.ArrayList<>();
        String lastApp = null;
        try (android.database.Cursor cursor = database.getDatabase().rawQuery(
                "SELECT id, packageName, timestamp FROM AppLaunch WHERE timestamp >= ? ORDER BY timestamp",
                new String[]{String.valueOf(since)})) {
            while (cursor.moveToNext()) {
                entries.add(new SuggestionEntry(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), lastApp));
                lastApp = cursor.getString(1);
            }
        }
        return entries;
    }
}
