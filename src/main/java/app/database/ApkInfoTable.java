package app.database;

/** Table "aa" of the cache database: app entries (AppInfoDao, app.cache.model.AppInfo). */
public final class ApkInfoTable extends TableSchema {
    public ApkInfoTable() {
        // getCreateSql adds an _id INTEGER PRIMARY KEY AUTOINCREMENT column ahead of these.
        super("aa", "p TEXT, vn TEXT, vc INTEGER, d_u TEXT, d_m TEXT, d_s INTEGER, m_d TEXT, t1 TEXT, t2 TEXT, i_u TEXT, b TEXT, a TEXT, f INTEGER, ts INTEGER, n_i_u TEXT, n_t1 TEXT, n_t2 TEXT, a_l TEXT, a_i TEXT, s TEXT");
    }
}
