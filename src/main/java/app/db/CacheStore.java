/*
 * Static facade over the cache database. initialize registers five table schemas and builds the
 * helper; each later call opens the database, wraps it in a short-lived DAO and performs one read
 * or write. Until initialize runs, or whenever the database cannot be opened, writes do nothing
 * and reads return null, an empty collection, false or zero, depending on the method. Some writes
 * run raw update or delete statements directly on a DAO's database while holding a lock on that
 * DAO class, so they serialize with other code that locks the same class.
 */
package app.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.db.AppInfoDao;
import app.cache.db.BaseDao;
import app.cache.db.CacheDao;
import app.cache.db.ExperimentDao;
import app.cache.db.FileDao;
import app.cache.db.MetaDao;
import app.cache.model.AppInfo;
import app.cache.model.CacheFile;
import app.cache.model.CacheRecord;
import app.cache.model.StoredValue;
import app.database.ApkInfoTable;
import app.database.ExportTable;
import app.database.FileTable;
import app.database.KeyValueTable;
import app.database.MetaTable;
import app.database.TableSchema;
import app.entry.CacheEntry;

import kotlin.collections.SetsKt;

public final class CacheStore {

    /**
     * Shared with CacheDatabase as its table list; the order here is the order in which tables are
     * created and upgraded.
     */
    public final static ArrayList<TableSchema> TABLES = new ArrayList<>();
    public final static CacheStore INSTANCE = new CacheStore();
    /**
     * Null until initialize runs; every method checks it first.
     */
    public static CacheDatabase db;

    /**
     * Must run before any other call. A second call appends the five schemas to TABLES again and
     * replaces db with a new helper over the doubled list.
     */
    public static void initialize() {
        TABLES.add(new MetaTable());
        TABLES.add(new KeyValueTable());
        TABLES.add(new ApkInfoTable());
        TABLES.add(new FileTable());
        TABLES.add(new ExportTable());
        // Building the helper does not open the file; creation happens on the first openReadable
        // or openWritable.
        db = new CacheDatabase(TABLES, "cdb");
    }

    /**
     * saveFile and saveFiles hand the records to FileDao; nothing is written if db is null or the
     * open fails.
     */
    public static void saveFile(CacheFile file) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new FileDao(database).save(file);
            }
        }
    }

    public static void saveFiles(List<CacheFile> files) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new FileDao(database).saveAll(files);
            }
        }
    }

    public static void saveNames(Set<String> names) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                CacheDao dao = new CacheDao(database);
                // Runs before deleteKeys, so the lookup sees the key rows before they are removed;
                // its result then drives the MetaDao deletion.
                Set<String> removed = dao.getModuleNames(names);
                dao.deleteKeys(names);
                new MetaDao(database).deleteNames(removed);
            }
        }
    }

    /**
     * Sets column st to 64, in one UPDATE, on every row of table f whose f_n matches one of the
     * file names. Any exception is swallowed, so the caller gets no signal of failure.
     */
    public static void markFiles(ArrayList<CacheFile> files) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                BaseDao dao = new FileDao(database);
                try {
                    synchronized (FileDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("st", Integer.valueOf(64));
                        // 为 IN 子句生成占位符
                        StringBuilder builder = new StringBuilder("f_n in (");
                        int size = files.size();
                        int i = 0;
                        // One placeholder per file: three files give "f_n in (?,?,?)", and args
                        // below holds the three names in the same order.
                        for (int j = 0; j < size; j++) {
                            if (j > 0) {
                                builder.append(",");
                            }
                            builder.append("?");
                        }
                        StringBuilder where = builder.append(")");
                        ArrayList<String> names = new ArrayList<>();
                        for (CacheFile file : files) {
                            names.add(file.fileName);
                        }
                        SQLiteDatabase fileDatabase = dao.database;
                        String selection = where.toString();
                        int count = names.size();
                        String[] args = new String[count];
                        for (; i < count; i++) {
                            args[i] = names.get(i);
                        }
                        // Rows whose f_n matches no name are left untouched, and the count of
                        // changed rows is discarded.
                        fileDatabase.update("f", values, selection, args);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Deletes the rows of table f for each file name, all inside one transaction.
     */
    public static void removeFiles(Collection<CacheFile> files) {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                BaseDao dao = new FileDao(database);
                synchronized (FileDao.class) {
                    try {
                        dao.database.beginTransaction();
                        for (CacheFile file : files) {
                            dao.database.delete("f", "f_n=?", new String[]{file.fileName});
                        }
                        // Reached only when every delete succeeded. If one throws, this is skipped
                        // and endTransaction rolls back the deletes already made, leaving the
                        // table unchanged.
                        dao.database.setTransactionSuccessful();
                    } catch (Exception ignored) {
                    } finally {
                        dao.endTransaction();
                    }
                }
            }
        }
    }

    public static void saveStates(Map<String, Integer> map) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new CacheDao(database).increaseCounts(map);
            }
        }
    }

    /**
     * Writes the values through CacheDao.insertOrUpdate; updateStoredValues below removes them
     * through deleteValues instead.
     */
    public static void saveStoredValues(List<StoredValue> values) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new CacheDao(database).insertOrUpdate(values);
            }
        }
    }

    public static void updateStoredValues(List<StoredValue> values) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new CacheDao(database).deleteValues(values);
            }
        }
    }

    /**
     * Deletes rows of table aa whose p equals path. A failing delete here is not caught, so it
     * reaches the caller.
     */
    public static void removeByPath(String path) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                BaseDao dao = new AppInfoDao(database);
                synchronized (AppInfoDao.class) {
                    dao.database.delete("aa", "p=?", new String[]{path});
                }
            }
        }
    }

    /**
     * Deletes rows of table a whose m_n equals CacheRecord.getCurrentName(); errors are swallowed.
     */
    public static void removeCurrentMeta() {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                BaseDao dao = new CacheDao(database);
                synchronized (CacheDao.class) {
                    try {
                        SQLiteDatabase cacheDatabase = dao.database;
                        String[] args = new String[1];
                        args[0] = CacheRecord.getCurrentName();
                        cacheDatabase.delete("a", "m_n=?", args);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Returns null when the database is unavailable, while loadRecords returns an empty list in
     * the same case.
     */
    public static CacheRecord loadRecord() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new MetaDao(database).loadRecord();
            }
        }
        return null;
    }

    public static String readValue(String key) {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new CacheDao(database).getValueByKey(key);
            }
        }
        return null;
    }

    public static List<CacheRecord> loadRecords() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new MetaDao(database).loadRecords();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns null, not an empty list, when the database is unavailable; loadPendingFiles and
     * loadCompletedFiles do the same.
     */
    public static List<CacheFile> loadAllFiles() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new FileDao(database).loadNonResourceFiles();
            }
        }
        return null;
    }

    public static List<AppInfo> loadAppInfos() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new AppInfoDao(database).getAll();
            }
        }
        return new ArrayList<>();
    }

    public static void saveAppInfos(List<AppInfo> infos) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new AppInfoDao(database).replaceAll(infos);
            }
        }
    }

    public static List<String> loadNames() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new FileDao(database).loadTopNames();
            }
        }
        return new ArrayList<>();
    }

    /**
     * limit is handed to CacheDao.getValues unchanged; an empty map comes back when the database
     * is unavailable.
     */
    public static Map<String, String> readValues(String key, long limit) {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new CacheDao(database).getValues(key, limit);
            }
        }
        return new HashMap<>();
    }

    public static List<CacheFile> loadPendingFiles() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new FileDao(database).loadUnfinished();
            }
        }
        return null;
    }

    public static List<CacheFile> loadCompletedFiles() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new FileDao(database).loadResourceFiles();
            }
        }
        return null;
    }

    public static void saveRecords(List<CacheRecord> dataList) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new MetaDao(database).saveRecords(dataList);
            }
        }
    }

    /**
     * Hands the state map to FileDao.incrementCounts; saveStates does the same for the cache table
     * through CacheDao.increaseCounts.
     */
    public static void updateStates(Map<String, Integer> stateMap) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new FileDao(database).incrementCounts(stateMap);
            }
        }
    }

    public static void updateRecords(List<CacheRecord> dataList) {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                new MetaDao(database).updateRecords(dataList);
            }
        }
    }

    /**
     * An empty list returns false before the database is opened. Otherwise the result is whatever
     * ExperimentDao.updateFlag reports, and false also covers an unavailable database.
     */
    public static boolean saveEntries(List<CacheEntry> sets, boolean b) {
        if (sets.isEmpty()) {
            return false;
        }
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                return new ExperimentDao(database).updateFlag(sets, b);
            }
        }
        return false;
    }

    /**
     * Follows the same empty-list and unavailable-database rules as saveEntries; the rows go
     * through ExperimentDao.replaceAll.
     */
    public static boolean saveSets(List<CacheEntry> sets) {
        if (sets.isEmpty()) {
            return false;
        }
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                return new ExperimentDao(database).replaceAll(sets);
            }
        }
        return false;
    }

    /**
     * Zero is returned both when CacheDao counts nothing and when the database cannot be opened,
     * so the two cases look the same.
     */
    public static int countItems() {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                return new CacheDao(database).count();
            }
        }
        return 0;
    }

    /**
     * Asks MetaDao for one removable name and, when there is one, deletes its rows from table a
     * and then from m_t. The two deletes are separate statements, not one transaction.
     */
    public static void removeCurrent() {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                MetaDao dao = new MetaDao(database);
                String name = dao.findRemovableName();
                if (name != null) {
                    new CacheDao(database).database.delete("a", "m_n=?", new String[]{name});
                    dao.database.delete("m_t", "m_n=?", new String[]{name});
                }
            }
        }
    }

    /**
     * Sets v_c to 0 on every row of table f and then of table a, since a null selection matches
     * all rows. Each update has its own try block and lock, so a failure on f still lets the reset
     * of a run.
     */
    public static void resetCounters() {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                BaseDao fileDao = new FileDao(database);
                try {
                    synchronized (FileDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", Integer.valueOf(0));
                        fileDao.database.update("f", values, null, null);
                    }
                } catch (Exception ignored) {
                }
                BaseDao cacheDao = new CacheDao(database);
                try {
                    synchronized (CacheDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", Integer.valueOf(0));
                        cacheDao.database.update("a", values, null, null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Sets l_s_t to 0 on every row of m_t; errors are swallowed.
     */
    public static void resetLastSync() {
        if (db != null) {
            SQLiteDatabase database = db.openWritable();
            if (database != null) {
                BaseDao dao = new MetaDao(database);
                try {
                    ContentValues values = new ContentValues();
                    values.put("l_s_t", Integer.valueOf(0));
                    dao.database.update("m_t", values, null, null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns an empty set from Kotlin's SetsKt when the database is unavailable.
     */
    public static Set<CacheEntry> loadSet() {
        if (db != null) {
            SQLiteDatabase database = db.openReadable();
            if (database != null) {
                return new ExperimentDao(database).loadAll();
            }
        }
        return SetsKt.emptySet();
    }

}
