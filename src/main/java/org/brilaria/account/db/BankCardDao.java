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
 * DAO of the bank cards (table "BANK_CARD").
 */
public class BankCardDao extends AbstractDao<BankCard, Long> {
    public static final String TABLENAME = "BANK_CARD";

    /**
     * Ordinals follow the column order of createTable, the bind indexes minus one and the
     * readEntity offsets. Keep all four in step when adding a column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Bank = new Property(2, String.class, "bank", false, "BANK");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
    }

    public BankCardDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BANK_CARD\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"NUMBER\" TEXT,\"BANK\" TEXT,\"TYPE\" INTEGER NOT NULL,\"NAME\" TEXT,\"PHONE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankCard entity) {
        // Clears earlier bindings so a null field left unbound is written as NULL, not as the
        // previous entity's value.
        stmt.clearBindings();
        // A null id stays unbound, so AUTOINCREMENT assigns the key on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.number != null) stmt.bindString(2, entity.number);
        if (entity.bank != null) stmt.bindString(3, entity.bank);
        // TYPE is NOT NULL and always bound.
        stmt.bindLong(4, entity.type);
        if (entity.name != null) stmt.bindString(5, entity.name);
        if (entity.phone != null) stmt.bindString(6, entity.phone);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankCard entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BankCard readEntity(Cursor cursor, int offset) {
        BankCard entity = new BankCard();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BankCard entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.number = cursor.getString(offset + 1);
        entity.bank = cursor.getString(offset + 2);
        // TYPE never holds NULL, so it needs no isNull check.
        entity.type = cursor.getInt(offset + 3);
        entity.name = cursor.getString(offset + 4);
        entity.phone = cursor.getString(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(BankCard entity, long rowId) {
        // Writes the new row id back, so the same object can later be updated or deleted by key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(BankCard entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(BankCard entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
