package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * One table of the cache database (CacheStore, CacheDatabase): its name and the columns its DAO
 * reads and writes. An upgrade drops the cached rows and creates the table again.
 */
public abstract class TableSchema {
    public final String name;
    public final String columns;

    protected TableSchema(String name, String columns) {
        this.name = name;
        this.columns = columns;
    }

    public String getCreateSql() {
        // IF NOT EXISTS leaves an existing table as it is, so changed columns apply only through
        // upgrade.
        return "CREATE TABLE IF NOT EXISTS " + name + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + columns + ")";
    }

    public void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // All cached rows are lost. oldVersion and newVersion are not consulted.
        database.execSQL("DROP TABLE IF EXISTS " + name);
        database.execSQL(getCreateSql());
    }
}
