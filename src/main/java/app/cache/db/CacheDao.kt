/*
 * Reads and writes cache rows in table "a" through the database handed to BaseDao. Rows are
 * matched by k and, for most methods, by a module name held in m_n in CacheRecord.encode form.
 * Column v is turned back into a string with StoredValue.XorCodec.decode, and writes go through
 * StoredValue.toContentValues. Batch writers open a transaction, mark it successful only when
 * their loop finishes without throwing, and end it in finally. getValueByKey and insertOrUpdate
 * share the instance lock, while increaseCounts, deleteKeys and deleteValues synchronize on the
 * CacheDao class object instead.
 */
package app.cache.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import app.cache.model.CacheRecord
import app.cache.model.StoredValue
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * 表示一个记录的Dao类
 */
class CacheDao(database: SQLiteDatabase) : BaseDao(database) {
    companion object
    /**
     * Used only by getValueByKey, which calls tryLock, and insertOrUpdate, which blocks on lock,
     * so a read from another thread during a batch write returns null instead of waiting.
     */
    val lock: Lock = ReentrantLock()

    /**
     * The instance monitor serializes calls to this method with each other; the ReentrantLock
     * below is a separate guard.
     */
    @Synchronized
    fun getValueByKey(key: String): String? {
        var cursor: Cursor? = null
        var result: String? = null
        // If another thread holds the lock, no query runs and null is returned, the same result as
        // a missing key.
        if (lock.tryLock()) {
            try {
                // Matches on k alone across every module; when several rows share the key, only
                // the first row the cursor returns is used.
                cursor = getDatabase().query("a", arrayOf("v"),
                    "k=?", arrayOf(key), null, null, null)

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        result = StoredValue.XorCodec.decode(cursor.getBlob(0))
                    }
                }
            }
            catch (e: Exception) {
                result = null
            }
            finally {
                closeCursor(cursor)
                // Sits in finally, so it runs only on the path where tryLock succeeded and still
                // runs when the query throws.
                lock.unlock()
            }
        }
        return result
    }

    /**
     * 根据主体和Key进行查询
     */
    fun getValue(moduleName: String, key : String) : String? {
        var result: String? = null
        var cursor: Cursor? = null

        try {
            // Encodes the module name the same way as on write so m_n compares equal. No lock is
            // taken, so insertOrUpdate can call this while it holds lock.
            cursor = getDatabase().query("a", arrayOf("v"),
                "k=? AND m_n=?",
                arrayOf(key, CacheRecord.encode(moduleName)), null, null, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result = StoredValue.XorCodec.decode(cursor.getBlob(0))
                }
            }
        }
        catch (e: Exception) {
            // A failed lookup looks the same as a missing row, so insertOrUpdate will treat it as
            // absent and insert.
            result = null
        }
        finally {
            closeCursor(cursor)
        }
        return result
    }

    /**
     *  获取某一主体下指定更新时间的所有数据
     */
    fun getValues(moduleName: String, updateTime: Long): Map<String, String> {
        val map = HashMap<String, String>()
        var cursor: Cursor? = null
        try {
            // Only rows whose ut equals updateTime exactly are returned; the Long is bound as its
            // decimal text, e.g. 42 becomes "42".
            cursor = getDatabase().query("a", arrayOf(
                "k", "v"),
                "m_n=? AND ut=?",
                arrayOf(CacheRecord.encode(moduleName), updateTime.toString()),
                null, null, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val key = cursor.getString(0)
                        val value = StoredValue.XorCodec.decode(cursor.getBlob(1))
                        // A later row with the same k overwrites the earlier entry.
                        map[key] = value
                    }
                    while (cursor.moveToNext())
                }
            }
        }
        catch (e: Exception) {
            //ignore
        }
        finally {
            closeCursor(cursor)
        }
        // After an exception the map keeps the rows read before it, so the result can be partial.
        return map
    }

    /**
     * Writes a batch in one transaction. For each entry it reads the current value by module and
     * key, inserts when none is found, updates when the stored value differs, and leaves equal
     * values alone. For example, stored "a" with incoming "a" is skipped, while incoming "b"
     * triggers an update.
     */
    fun insertOrUpdate(array: List<StoredValue>) {
        // An empty list returns before the lock is taken or a transaction begins.
        if (array.isEmpty()) {
            return
        }

        // When the lock is busy this waits for it, so the batch is written once the lock is free.
        lock.lock()
        run {
            try {
                getDatabase().beginTransaction()

                for (entity in array) {
                    // Runs inside the open transaction while lock is held.
                    val oldValue = getValue(entity.name, entity.key)
                    if (oldValue == null) {
                        val dataValue = entity.toContentValues()
                        getDatabase().insert("a", null, dataValue)
                    }
                    else {
                        if (!TextUtils.equals(entity.value, oldValue)) {
                            val dataValue = entity.toContentValues()
                            getDatabase().update("a", dataValue,
                                "k=? AND " +
                                "m_n=?",
                                arrayOf(entity.key, CacheRecord.encode(entity.name)))
                        }
                    }
                }
                // Reached only if no entry threw, so one failing entry keeps the whole batch from
                // being marked successful.
                getDatabase().setTransactionSuccessful()
            }
            catch (e: Exception) {
                //ignore
            }
            finally {
                endTransaction()
                // Released after endTransaction, so getValueByKey calls from other threads keep
                // returning null until the transaction has ended.
                lock.unlock()
            }
        }
    }

    /**
     * 按key累加对应记录的计数，Map<key, 增加的数量>
     */
    fun increaseCounts(map: Map<String?, Int?>?) {
        // A null or empty map returns before any transaction.
        if (map == null || map.isEmpty()) {
            return
        }

        // Uses the class monitor, so it excludes deleteKeys, deleteValues and increaseCounts on
        // every instance, but not insertOrUpdate, which uses lock.
        synchronized(CacheDao::class.java) {
            try {
                getDatabase().beginTransaction()
                for (key in map.keys) {
                    // A null count fails this cast outside the inner try. The outer catch then
                    // ends the loop, skipping later keys and leaving the transaction unmarked.
                    val increaseCount = map[key] as Int
                    var cursor: Cursor? = null
                    // Errors for one key are swallowed here, so the loop moves on to the next key.
                    try {
                        cursor = getDatabase().query("a",
                            arrayOf("v_c"),
                            "k=?", arrayOf(key), null, null, null)
                        if (cursor != null) {
                            // A key with no row is skipped; no row is created.
                            if (cursor.moveToFirst()) {
                                val oldCount = cursor.getInt(0)
                                // For example, a stored 4 plus an increase of 3 gives 7. The
                                // update then sets every row with this k to that value, which is
                                // computed from the first row read.
                                val newCount = oldCount + increaseCount
                                val value = ContentValues()
                                value.put("v_c", newCount)

                                getDatabase().update("a", value,
                                    "k=?", arrayOf(key))
                            }
                        }
                    }
                    catch (e: Exception) {
                        //ignore
                    }
                    finally {
                        closeCursor(cursor)
                    }
                }
                getDatabase().setTransactionSuccessful()
            }
            catch (e: Exception) {
                //ignore
            }
            finally {
                endTransaction()
            }
        }
    }

    /**
     * 从数据库中删除Key列表
     * @param keys  Key
     */
    fun deleteKeys(keys: MutableSet<String>) {
        // An empty set returns before any transaction.
        if (keys.isEmpty()) {
            return
        }

        synchronized(CacheDao::class.java) {
            try {
                getDatabase().beginTransaction()
                for (key in keys) {
                    val whereClaus = "k=? "
                    // Removes rows with this key in every module, unlike deleteValues, which also
                    // matches m_n.
                    getDatabase().delete("a", whereClaus, arrayOf(key))
                }
                getDatabase().setTransactionSuccessful()
            }
            catch (e: Exception) {
                //ignore
            }
            finally {
                endTransaction()
            }
        }
    }

    /**
     * 对数据库进行全量的记录数
     */
    fun count(): Int {
        var result = 0
        var cursor: Cursor? = null
        try {
            // The result is the cursor's row count over all rows of "a".
            cursor = getDatabase().query("a", arrayOf("k"),
                null, null, null, null, null, null)
            if (cursor != null) {
                // On an empty table moveToFirst is false and the result stays 0, the same as on
                // error.
                if (cursor.moveToFirst()) {
                    result = cursor.count
                }
            }
        }
        catch (e: Exception) {
            //ignore
        }
        finally {
            closeCursor(cursor)
        }
        return result
    }

    /**
     * 根据KEY列表搜索其中所有的主体对象
     */
    fun getModuleNames(keys: MutableSet<String>): MutableSet<String> {
        // Builds one placeholder per key joined by OR. For keys {x, y} the clause is " k=?  OR
        // k=? " with arguments [x, y]; both loops walk the same set, so counts and order match.
        var where = ""
        keys.forEach { k ->
            if (!TextUtils.isEmpty(where)) {
                where += " OR "
            }
            where += " k=? "
        }

        // The set collapses repeated module names.
        val modules = mutableSetOf<String>()
        var cursor: Cursor? = null
        try {
            cursor = getDatabase().query("a", arrayOf("m_n"),
                where, keys.toTypedArray(), null,
                null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // Names come back as stored in m_n, in encoded form, not decoded.
                        val module = cursor.getString(0)
                        modules.add(module)
                    }
                    while (cursor.moveToNext())
                }
            }
        }
        catch (e: Exception) {
            //ignore
        }
        finally {
            cursor?.close()
        }
        return modules
    }

    /**
     * 根据对象列表中的MODULE NAME 和 KEY，删除相应的缓存记录
     */
    fun deleteValues(array: MutableList<StoredValue>?) {
        // A null or empty list returns before any transaction.
        if (array == null || array.isEmpty()) {
            return
        }

        synchronized(CacheDao::class.java) {
            try {
                getDatabase().beginTransaction()

                for (entity in array) {
                    // Matches both the key and the encoded module name, so rows with the same key
                    // in other modules are kept.
                    getDatabase().delete("a",
                        "k=? AND m_n=?",
                        arrayOf(entity.key, CacheRecord.encode(entity.name)))
                }
                getDatabase().setTransactionSuccessful()
            }
            catch (e: Exception) {
                //ignore
            }
            finally {
                endTransaction()
            }
        }
    }
}
