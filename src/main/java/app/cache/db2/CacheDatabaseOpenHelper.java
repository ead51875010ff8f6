package app.cache.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ads.util.StringDecoder;
import app.net.callback2.Callback2;
import app.account.AccountHelper;

public class CacheDatabaseOpenHelper extends SQLiteOpenHelper {

    public Context ctx;

    public CacheDatabaseOpenHelper(Context context) {
        super(context, StringDecoder.decode(""), null, 5);
        this.ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        CacheTableUtils.createTable(db);
        SchemaCreator.create(db);
        ValueStore.Schema.create(db);
        db.setTransactionSuccessful();
        db.endTransaction();

        // migrate old data
        CacheTableUtils.migrate(ctx, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            ValueStore.Schema.create(db);
        }
        if (oldVersion < 4) {
            CacheTableUtils.upgradeTable(db);
            AccountHelper.fetchUserInfo(ctx.getApplicationContext(), (Callback2) null);
        }
    }
}
