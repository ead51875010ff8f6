package app.cache.db2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;

import ads.util.StringDecoder;

import app.device2.NibbleCodec;
import app.device2.StorageUtils;
import app.sdk.core.user.util.CursorUtils;

public class CacheTableUtils {

    public static final String TABLE_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String COLUMN_INT_1 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_1 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_2 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_3 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_4 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_5 = StringDecoder.decode("");
    public static final String COLUMN_INT_2 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_6 = StringDecoder.decode("");
    public static final String COLUMN_INT_3 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_7 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_8 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_9 = StringDecoder.decode("");
    public static final String COLUMN_LONG_1 = StringDecoder.decode("");
    public static final String COLUMN_TEXT_10 = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static void upgradeTable(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.execSQL(StringDecoder.decode(""));
        }
    }

    public static void migrate(Context context, SQLiteDatabase db) {
        if (context == null || db == null) {
            return;
        }
        if (!db.isOpen()) {
            return;
        }
        String oldDatabaseName = NibbleCodec.decode(new byte[]{22, 7, 87, 55, -11, 22, 54, 54, -10, 87, -26, 71, -11, 70, 38});
        if (TextUtils.equals(StringDecoder.decode(""), oldDatabaseName)) {
            return;
        }
        String oldPath = null;
        try {
            // may throw an exception
            File db0 = context.getDatabasePath(oldDatabaseName);
            if (db0 == null || !db0.exists()) {
                return;
            }
            oldPath = db0.getAbsolutePath();
        } catch (Exception ex) {
        }
        if (TextUtils.isEmpty(oldPath)) {
            // no old database file
            return;
        }

        Cursor cursor = null;
        try {
            SQLiteDatabase cacheDb = SQLiteDatabase.openDatabase(oldPath, null, SQLiteDatabase.OPEN_READONLY, null);
            cursor = cacheDb.query(TABLE_NAME, null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ContentValues values = new ContentValues();
                        values.put(COLUMN_TEXT_1, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_1)));
                        values.put(COLUMN_TEXT_2, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_2)));
                        values.put(COLUMN_INT_1, cursor.getInt(cursor.getColumnIndex(COLUMN_INT_1)));
                        values.put(COLUMN_TEXT_3, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_3)));
                        values.put(COLUMN_TEXT_4, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_4)));
                        values.put(COLUMN_TEXT_5, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_5)));
                        values.put(COLUMN_TEXT_7, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_7)));
                        values.put(COLUMN_INT_2, cursor.getInt(cursor.getColumnIndex(COLUMN_INT_2)));
                        values.put(COLUMN_INT_3, cursor.getInt(cursor.getColumnIndex(COLUMN_INT_3)));
                        values.put(COLUMN_TEXT_6, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_6)));
                        values.put(COLUMN_TEXT_9, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_9)));
                        values.put(COLUMN_LONG_1, cursor.getLong(cursor.getColumnIndex(COLUMN_LONG_1)));
                        values.put(COLUMN_TEXT_10, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_10)));
                        values.put(COLUMN_TEXT_8, cursor.getString(cursor.getColumnIndex(COLUMN_TEXT_8)));
                        db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    } while (cursor.moveToNext());
                }
            }

            if (cacheDb != null && cacheDb.isOpen()) {
                cacheDb.close();
            }

            // clear data
            String[] strings = context.databaseList();
            for (String string : strings) {
                if (string.startsWith(oldDatabaseName)) {
                    StorageUtils.delete(context.getDatabasePath(string));
                }
            }
        } catch (Exception ex) {
        } finally {
            CursorUtils.closeQuietly(cursor);
        }
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
    }

}
