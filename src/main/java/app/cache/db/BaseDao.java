/*
 * Base for the DAOs: holds their shared SQLiteDatabase, plus helpers that close cursors and end
 * transactions without letting exceptions escape.
 */
package app.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.io.StreamUtils;

public abstract class BaseDao {
    public final SQLiteDatabase db;
    /**
     * Same reference as db; both are set from the one constructor argument.
     */
    public final SQLiteDatabase database;

    public static final class ConstructorTag {
        public ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    static {
        new ConstructorTag((byte) 0);
    }

    public BaseDao(SQLiteDatabase db) {
        this.db = db;
        this.database = db;
    }

    public final SQLiteDatabase getDatabase() {
        return db;
    }

    public final void endTransaction() {
        endTransactionIfNeeded();
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        // From API 16 the cursor is handed to StreamUtils.close; older releases close it directly
        // and drop any exception.
        if (Build.VERSION.SDK_INT >= 16) {
            StreamUtils.close(cursor);
            return;
        }
        try {
            cursor.close();
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Ends a transaction only if one is active, so finally blocks may call it either way. A
     * transaction not marked successful is rolled back when it ends.
     */
    public final void endTransactionIfNeeded() {
        try {
            if (db.inTransaction()) {
                db.endTransaction();
            }
        } catch (Exception ignored) {
        }
    }
}
