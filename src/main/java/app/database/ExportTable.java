package app.database;

/** Table "exp" of the cache database: experiments (ExperimentDao, app.entry.CacheEntry). */
public final class ExportTable extends TableSchema {
    public ExportTable() {
        // Changed columns reach an existing database only through upgrade, which drops the rows.
        super("exp", "fid TEXT, lid TEXT, vid TEXT, et INTEGER, wo INTEGER, cfg TEXT");
    }
}
