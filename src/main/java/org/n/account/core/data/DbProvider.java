package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** The login SDK's account store: one table holding the logged-in account (one row at most). */
public class DbProvider extends ContentProvider {
    /** Whether an account row exists, as AccountHelper.hasRecord last found it (null: not known). */
    public static Boolean cachedFlag;

    private SQLiteOpenHelper helper;

    public static Uri getContentUri(Context context) {
        // The authority is the package name plus ".account". The manifest's provider must declare
        // the same authority, or the resolver finds no provider.
        return Uri.parse("content://" + context.getPackageName() + ".account/account");
    }

    /** Replaces the account with these values. */
    public static void save(Context context, ContentValues values, boolean notify) {
        Uri uri = getContentUri(context);
        // Delete before insert keeps the table to one row. The two calls run outside a
        // transaction, so a query between them finds no row.
        context.getContentResolver().delete(uri, null, null);
        context.getContentResolver().insert(uri, values);
        cachedFlag = true;
        if (notify) {
            // Observers of the account URI hear of the change only when notify is set.
            context.getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public boolean onCreate() {
        // The database opens on first use, not here. At version 1, onUpgrade does nothing, so a
        // version bump would keep the old table unchanged.
        helper = new SQLiteOpenHelper(getContext(), "account.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE account (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, title TEXT,"
                        + " type INTEGER, host TEXT, path TEXT, owner TEXT, url TEXT, status INTEGER, flags INTEGER,"
                        + " mime_type TEXT, package_name TEXT, extension TEXT, size INTEGER, extra TEXT, label TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored: every call works on the one account table, filtered only by the
        // caller's selection.
        return helper.getReadableDatabase().query("account", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert("account", null, values);
        // SQLite insert returns -1 on failure, which maps to a null Uri; otherwise the new row id
        // is appended.
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("account", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("account", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
