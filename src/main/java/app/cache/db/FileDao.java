/*
 * Keeps CacheFile metadata in table "f"; the f_n column, holding fileName, is the key for every
 * lookup and update. Writers take a lock on FileDao.class and open a transaction. save and saveAll
 * upsert by asking exists and then choosing update or insert, and incrementCounts adds to the v_c
 * counter. Readers take no lock and select rows by name prefix or by st, or rank them by v_c.
 * Every method except update swallows exceptions, so failures show up as missing rows or short
 * lists.
 */
package app.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.cache.model.CacheFile;
import kotlin.Unit;

public final class FileDao extends BaseDao {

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

    public FileDao(SQLiteDatabase database) {
        super(database);
    }

    public final void saveAll(List<CacheFile> list) {
        // A null or empty list returns before any transaction opens.
        if (list == null || list.isEmpty()) {
            return;
        }
        synchronized (FileDao.class) {
            try {
                this.db.beginTransaction();
                Iterator<CacheFile> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CacheFile next = it.next();
                    // exists and update run on this thread inside the same transaction, so they
                    // see rows inserted earlier in the loop. Two files with the same fileName end
                    // up as one row holding the later values.
                    if (exists(next)) {
                        update(next);
                    } else {
                        this.db.insert("f", null, next.toContentValues());
                    }
                }
                this.db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                super.endTransactionIfNeeded();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Keys are file names and values are amounts added to v_c. For example, a stored count of 3
     * with an increment of 2 becomes 5. Names with no row are skipped, not inserted.
     */
    public final void incrementCounts(Map<String, Integer> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        synchronized (FileDao.class) {
            Cursor cursor = null;
            try {
                this.db.beginTransaction();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    String name = entry.getKey();
                    // Unboxing happens outside the per-entry try, so a null value throws to the
                    // outer catch and rolls back the whole batch.
                    int increment = entry.getValue();
                    // A failure for one name is caught here, so the remaining names still get
                    // their increments.
                    try {
                        cursor = this.db.query("f", new String[]{"v_c"}, "f_n=?", new String[]{name}, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int viewCount = cursor.getInt(0);
                            ContentValues cv = new ContentValues();
                            cv.put("v_c", viewCount + increment);
                            this.db.update("f", cv, "f_n=?", new String[]{name});
                        }
                    } catch (Exception ignored) {
                    } finally {
                        BaseDao.closeCursor(cursor);
                        // Cleared so that if the next query throws, the finally block does not
                        // close this cursor a second time.
                        cursor = null;
                    }
                }
                this.db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                super.endTransactionIfNeeded();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Runs the same upsert as saveAll for one file; a null file is ignored.
     */
    public final void save(CacheFile cacheFile) {
        if (cacheFile == null) {
            return;
        }
        synchronized (FileDao.class) {
            try {
                this.db.beginTransaction();
                boolean exists = exists(cacheFile);
                CacheFile mutableCacheFile = cacheFile;
                if (exists) {
                    update(mutableCacheFile);
                } else {
                    this.db.insert("f", null, mutableCacheFile.toContentValues());
                }
                this.db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                super.endTransactionIfNeeded();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final List<CacheFile> loadNonResourceFiles() {
        ArrayList<CacheFile> emptyList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // In LIKE each underscore matches any single character, so "rs_d_%" also matches a
            // name such as "rsXdY1". SQLite's LIKE also ignores ASCII case. This returns the rows
            // loadResourceFiles leaves out, and rows with a null f_n appear in neither list.
            Cursor query = this.db.query("f", null, "f_n NOT LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            cursor = query;
            if (query != null) {
                cursor = query;
                if (query.moveToFirst()) {
                    do {
                        emptyList.add(new CacheFile(query));
                    } while (query.moveToNext());
                    cursor = query;
                }
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return emptyList;
    }

    /**
     * Overwrites the toContentValues columns in rows whose f_n equals fileName. It takes no lock,
     * opens no transaction and lets exceptions propagate, so save and saveAll supply the lock and
     * transaction.
     */
    public final void update(CacheFile cacheFile) {
        ContentValues contentValues = cacheFile.toContentValues();
        this.db.update("f", contentValues, "f_n=?", new String[]{cacheFile.fileName});
    }

    public final List<CacheFile> loadResourceFiles() {
        ArrayList<CacheFile> emptyList = new ArrayList<>();
        Cursor cursor = null;
        try {
            Cursor query = this.db.query("f", null, "f_n LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            cursor = query;
            if (query != null) {
                cursor = query;
                if (query.moveToFirst()) {
                    do {
                        emptyList.add(new CacheFile(query));
                    } while (query.moveToNext());
                    cursor = query;
                }
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return emptyList;
    }

    /**
     * True when at least one row has this fileName. A failed query yields false, which makes save
     * and saveAll insert.
     */
    public final boolean exists(CacheFile cacheFile) {
        boolean found = false;
        Cursor cursor = null;
        try {
            Cursor query = this.db.query("f", new String[]{"_id"}, "f_n=?", new String[]{cacheFile.fileName}, null, null, null);
            cursor = query;
            if (query != null) {
                boolean hasRows = query.moveToFirst();
                found = hasRows;
                cursor = query;
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return found;
    }

    public final List<CacheFile> loadUnfinished() {
        ArrayList<CacheFile> emptyList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Selects rows whose st is not 64. A row with a null st fails the != test and is left
            // out.
            Cursor query = this.db.query("f", null, "st!=?", new String[]{"64"}, null, null, null);
            cursor = query;
            if (query != null) {
                cursor = query;
                if (query.moveToFirst()) {
                    do {
                        emptyList.add(new CacheFile(query));
                    } while (query.moveToNext());
                    cursor = query;
                }
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return emptyList;
    }

    public final List<String> loadTopNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Returns at most ten names, highest v_c first. Rows with a v_c of zero or null are
            // excluded, and ties come back in no fixed order.
            Cursor query = this.db.query("f", new String[]{"f_n"}, "v_c>0", null, null, null, "v_c DESC", "10");
            cursor = query;
            if (query != null) {
                cursor = query;
                if (query.moveToFirst()) {
                    do {
                        arrayList.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }
}
