package org.brilaria.account.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the bookkeeping reminders (table "REMINDER").
 */
public class ReminderDao extends AbstractDao<Reminder, Long> {
    public static final String TABLENAME = "REMINDER";

    /**
     * Ordinals follow the column order of createTable, the bind indexes minus one and the
     * readEntity offsets. Keep all four in step when adding a column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Period = new Property(1, int.class, "period", false, "PERIOD");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
    }

    public ReminderDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"REMINDER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"PERIOD\" INTEGER NOT NULL,\"TIME\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
        // Clears earlier bindings so a null time left unbound is written as NULL, not as the
        // previous reminder's value.
        stmt.clearBindings();
        // A null id stays unbound, so AUTOINCREMENT assigns the key on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // PERIOD is NOT NULL and always bound.
        stmt.bindLong(2, entity.period);
        if (entity.time != null) stmt.bindString(3, entity.time);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Reminder readEntity(Cursor cursor, int offset) {
        Reminder entity = new Reminder();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Reminder entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.period = cursor.getInt(offset + 1);
        entity.time = cursor.getString(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // Writes the new row id back, so the reminder can later be updated or deleted by key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Reminder entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Reminder entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
