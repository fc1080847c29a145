// Stand-in for com.android.launcher3.LauncherProvider (upstream launcher framework): the favorites table of the home-screen items, served at content://projekt.launcher.settings/favorites.
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves the favorites table of launcher.db through the ContentProvider calls. A URI with a second
 * path segment selects the row whose _id is that segment; otherwise the caller's selection and
 * arguments apply. An insert returns the table URI with the new id appended, or null when SQLite
 * rejects the row.
 */
public class LauncherProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "launcher.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                        + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER,"
                        + " spanY INTEGER, itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1, appWidgetProvider TEXT,"
                        + " icon BLOB, profileId INTEGER DEFAULT 0, rank INTEGER NOT NULL DEFAULT 0,"
                        + " titleAlias TEXT, iconName TEXT, iconPackName TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    // A row's URI (favorites/<id>) selects that row; the table's URI takes the caller's selection.
    private static String where(Uri uri, String selection) {
        return uri.getPathSegments().size() > 1 ? "_id=?" : selection;
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() > 1 ? new String[] {uri.getLastPathSegment()} : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("favorites", projection, where(uri, selection),
                args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert("favorites", null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("favorites", values, where(uri, selection),
                args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("favorites", where(uri, selection),
                args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/favorites";
    }
}
