package app.database;

/** Table "f" of the cache database: cached files (FileDao, CacheFile). */
public final class FileTable extends TableSchema {
    public FileTable() {
        // v_c is 0 for rows inserted without it.
        super("f", "f_n TEXT, f_f_n TEXT, fs INTEGER, st INTEGER, d_u TEXT, d_m TEXT, d_s INTEGER, m_d TEXT, a TEXT, v_c INTEGER DEFAULT 0");
    }
}
