package app.database;

/** Table "a" of the cache database: cached key/value entries (CacheDao, StoredValue). */
public final class KeyValueTable extends TableSchema {
    public KeyValueTable() {
        // v_c is 0 for rows inserted without it; v holds raw bytes.
        super("a", "k TEXT, v BLOB, a INTEGER, ut INTEGER, m_n TEXT, v_c INTEGER DEFAULT 0");
    }
}
