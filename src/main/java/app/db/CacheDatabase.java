/*
 * Opens a SQLite cache database whose tables come from a list of TableSchema objects. On first
 * creation each schema's CREATE statement runs in list order, and on a version change each schema
 * migrates itself in that same order. openReadable and openWritable turn any open failure into
 * null, so every caller must check for null before use.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;
import java.util.List;

import app.database.TableSchema;
import app.device.AppInfo;

public final class CacheDatabase extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade with the stored and new versions on
     * the next open.
     */
    private final static int DB_VERSION = 3;

    public final List<TableSchema> tables;

    static {
        new Marker((byte) 0);
    }

    public CacheDatabase(List<? extends TableSchema> tables, String name) {
        super(AppInfo.getContext(), name, null, DB_VERSION);
        // The list is kept by reference, not copied, so schemas added to it before the first open
        // still get created.
        this.tables = (List<TableSchema>) tables;
    }

    public final SQLiteDatabase openReadable() {
        try {
            return getReadableDatabase();
        } catch (Exception unused) {
            return null;
        }
    }

    public final SQLiteDatabase openWritable() {
        try {
            return getWritableDatabase();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // One failing CREATE stops the remaining tables, and the error is rethrown, so creation
        // is rolled back and tried again on the next open.
        try {
            Iterator<TableSchema> iterator = this.tables.iterator();
            while (iterator.hasNext()) {
                database.execSQL(iterator.next().getCreateSql());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Iterator<TableSchema> iterator = this.tables.iterator();
        while (iterator.hasNext()) {
            iterator.next().upgrade(database, oldVersion, newVersion);
        }
    }

    final static public class Marker {
        public Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
