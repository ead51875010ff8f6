/*
 * Stores CacheEntry objects in table "exp", one row per entry, matched by fid, lid and vid.
 * replaceAll swaps the whole table in one transaction and reports success as a boolean. updateFlag
 * rewrites only the wo column of matching rows, and loadAll turns every row back into a
 * CacheEntry. The sets collection is joined into the cfg column on write and split on read, so
 * those two steps must stay in step.
 */
package app.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.entry.CacheEntry;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ExperimentDao extends BaseDao {
    public ExperimentDao(SQLiteDatabase database) {
        super(database);
    }

    public final boolean replaceAll(List<CacheEntry> list) {
        try {
            synchronized (ExperimentDao.class) {
                // A null list throws after the delete has run. The catch returns false and the
                // finally block rolls the delete back, so the old rows remain.
                this.db.beginTransaction();
                this.db.delete("exp", null, null);
                for (CacheEntry cacheEntry : list) {
                    ContentValues values = new ContentValues();
                    values.put("fid", cacheEntry.fid);
                    values.put("lid", cacheEntry.lid);
                    values.put("vid", cacheEntry.vid);
                    values.put("et", Long.valueOf(cacheEntry.expireTime));
                    // pinned is stored as 1 or 0; loadAll treats only 1 as true.
                    values.put("wo", Integer.valueOf(cacheEntry.pinned ? 1 : 0));
                    // Joins with "," and no prefix, postfix or limit, so {a, b} becomes "a,b". An
                    // element containing a comma comes back as two elements, and an empty set
                    // comes back as a set holding one empty string.
                    values.put("cfg", CollectionsKt.joinToString(cacheEntry.sets, ",", "", "", -1, "...", null));
                    this.db.insert("exp", null, values);
                }
                this.db.setTransactionSuccessful();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            return true;
        } catch (Exception ignored) {
            return false;
        } finally {
            super.endTransactionIfNeeded();
        }
    }

    /**
     * Entries with no matching row are skipped. Any exception rolls back every update in the batch
     * and returns false.
     */
    public final boolean updateFlag(List<CacheEntry> list, boolean pinned) {
        ContentValues values = new ContentValues();
        values.put("wo", pinned ? 1 : 0);
        boolean success = true;
        try {
            db.beginTransaction();
            for (CacheEntry entry : list) {
                db.update("exp", values, "fid=? and lid=? and vid=?", new String[]{entry.fid, entry.lid, entry.vid});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            success = false;
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
        return success;
    }

    public final Set<CacheEntry> loadAll() {
        // Entries that are equal under CacheEntry's equality collapse to one.
        HashSet<CacheEntry> set = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = this.db.query("exp", null, null, null, null, null, null);
            if (cursor == null) {
                return set;
            }
            if (cursor.moveToFirst()) {
                // Column positions are the same for every row, so the indexes are looked up once.
                // Any exception while reading ends the loop, and the entries collected so far are
                // returned.
                int columnIndex = cursor.getColumnIndex("fid");
                int columnIndex2 = cursor.getColumnIndex("lid");
                int columnIndex3 = cursor.getColumnIndex("vid");
                int columnIndex4 = cursor.getColumnIndex("et");
                int columnIndex5 = cursor.getColumnIndex("cfg");
                int columnIndex6 = cursor.getColumnIndex("wo");
                do {
                    set.add(new CacheEntry(cursor.getString(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), CollectionsKt.toSet(StringsKt.split(cursor.getString(columnIndex5), new String[]{","}, false, 0)), cursor.getLong(columnIndex4), cursor.getInt(columnIndex6) == 1));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return set;
    }
}
