package app.database;

/** Table "m_t" of the cache database: one row per module record (MetaDao, CacheRecord). */
public final class MetaTable extends TableSchema {
    public MetaTable() {
        // Changed columns reach an existing database only through upgrade, which drops the rows.
        super("m_t", "m_n TEXT, c3 INTEGER, d TEXT, l_s_t INTEGER, m_i INTEGER");
    }
}
