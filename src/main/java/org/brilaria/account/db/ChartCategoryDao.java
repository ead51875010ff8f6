package org.brilaria.account.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.common2.ChartCategory;

/**
 * DAO of the bills (table "BILL"): amount, kind (1 expense, 2 income), category name (note), category
 * icon (classifyId), date, account name and remark.
 */
public class ChartCategoryDao extends AbstractDao<ChartCategory, Long> {
    public static final String TABLENAME = "BILL";

    /**
     * Ordinals follow the column order of createTable, the bind indexes minus one and the
     * readEntity offsets. Keep all four in step when adding a column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Amount = new Property(1, float.class, "amount", false, "AMOUNT");
        public final static Property Kind = new Property(2, int.class, "kind", false, "KIND");
        public final static Property Note = new Property(3, String.class, "note", false, "NOTE");
        public final static Property ClassifyId = new Property(4, int.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property Date = new Property(5, Date.class, "date", false, "DATE");
        public final static Property AccountName = new Property(6, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
    }

    public ChartCategoryDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BILL\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"AMOUNT\" REAL NOT NULL,\"KIND\" INTEGER NOT NULL,\"NOTE\" TEXT,\"CLASSIFY_ID\" INTEGER NOT NULL,"
                + "\"DATE\" INTEGER,\"ACCOUNT_NAME\" TEXT,\"REMARK\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChartCategory entity) {
        // Clears earlier bindings so a null field left unbound is written as NULL, not as the
        // previous bill's value.
        stmt.clearBindings();
        // A null id stays unbound, so AUTOINCREMENT assigns the key on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // Bound as double but read back with getFloat, so amounts keep only float precision.
        stmt.bindDouble(2, entity.amount);
        stmt.bindLong(3, entity.kind);
        if (entity.note != null) stmt.bindString(4, entity.note);
        stmt.bindLong(5, entity.classifyId);
        // Stored as epoch milliseconds; a null date leaves DATE NULL.
        if (entity.date != null) stmt.bindLong(6, entity.date.getTime());
        if (entity.accountName != null) stmt.bindString(7, entity.accountName);
        if (entity.remark != null) stmt.bindString(8, entity.remark);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChartCategory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChartCategory readEntity(Cursor cursor, int offset) {
        ChartCategory entity = new ChartCategory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChartCategory entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.amount = cursor.getFloat(offset + 1);
        entity.kind = cursor.getInt(offset + 2);
        // Nullable columns check isNull first, so NULL comes back as null.
        entity.note = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.classifyId = cursor.getInt(offset + 4);
        // A NULL DATE reads back as a null date, not as the epoch.
        entity.date = cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5));
        entity.accountName = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.remark = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(ChartCategory entity, long rowId) {
        // Writes the new row id back, so the same bill can later be updated or deleted by key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ChartCategory entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ChartCategory entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
