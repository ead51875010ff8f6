package app.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.cache.model.CacheRecord;

/**
 * DAO for the "m_t" table of module records, keyed by the encoded module name (m_n).
 */
public final class MetaDao extends BaseDao {

    public MetaDao(SQLiteDatabase database) {
        super(database);
    }

    /** The record of the current module, or null when none is stored. */
    public final CacheRecord loadRecord() {
        // Matches on the encoded name of the current module. If there are several rows, only the
        // first is returned.
        List<CacheRecord> records = query("m_n=?", new String[]{CacheRecord.getCurrentName()}, null);
        return records.isEmpty() ? null : records.get(0);
    }

    public final List<CacheRecord> loadRecords() {
        return query(null, null, null);
    }

    /** Inserts each record, or updates the row of the same module. */
    public final void saveRecords(List<CacheRecord> list) {
        write(list, true);
    }

    /** Updates the rows of the listed modules; modules with no row are skipped. */
    public final void updateRecords(List<CacheRecord> list) {
        write(list, false);
    }

    /** Names as stored in m_n (encoded), e.g. from CacheDao.getModuleNames. */
    public final void deleteNames(Set<String> names) {
        // Locks on the class, as write() does, so deletes and writes from any DAO instance never
        // interleave their transactions.
        synchronized (MetaDao.class) {
            try {
                db.beginTransaction();
                for (String name : names) {
                    // Names are compared as stored, so they must already be encoded. An unknown
                    // name deletes nothing.
                    db.delete("m_t", "m_n=?", new String[]{name});
                }
                db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                endTransactionIfNeeded();
            }
        }
    }

    /** The stored (encoded) name of the module synced longest ago, or null for an empty table. */
    public final String findRemovableName() {
        Cursor cursor = null;
        try {
            // Sorted by oldest l_s_t and limited to one row: the record whose last sync is
            // earliest.
            cursor = db.query("m_t", new String[]{"m_n"}, null, null, null, null, "l_s_t ASC", "1");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    private void write(List<CacheRecord> list, boolean insertMissing) {
        // A null or empty list opens no transaction.
        if (list == null || list.isEmpty()) {
            return;
        }
        synchronized (MetaDao.class) {
            try {
                db.beginTransaction();
                for (CacheRecord record : list) {
                    // The key is encoded here because m_n holds encoded names, while the record
                    // carries its plain name.
                    String[] args = new String[]{CacheRecord.Companion.encode(record.getModuleName())};
                    // Updates first, and inserts only when no row matched and insertMissing is
                    // set. So saveRecords upserts, and updateRecords never adds a row.
                    if (db.update("m_t", record.toContentValues(), "m_n=?", args) == 0 && insertMissing) {
                        db.insert("m_t", null, record.toContentValues());
                    }
                }
                // Reached only when every record was written. An exception skips it, so the whole
                // batch rolls back.
                db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                endTransactionIfNeeded();
            }
        }
    }

    private List<CacheRecord> query(String selection, String[] args, String orderBy) {
        ArrayList<CacheRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("m_t", null, selection, args, null, null, orderBy);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // m_n is decoded back to the plain module name. A bad row throws and ends the
                    // scan, returning the rows read so far.
                    list.add(new CacheRecord(CacheRecord.Companion.decode(cursor.getString(cursor.getColumnIndex("m_n"))),
                            cursor.getInt(cursor.getColumnIndex("c3")), cursor.getString(cursor.getColumnIndex("d")),
                            cursor.getLong(cursor.getColumnIndex("l_s_t")), cursor.getInt(cursor.getColumnIndex("m_i"))));
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            closeCursor(cursor);
        }
        return list;
    }
}
