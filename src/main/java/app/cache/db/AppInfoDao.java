/*
 * Mirrors a list of AppInfo records into the table "aa" and reads them back. replaceAll wipes the
 * table and inserts one row per record in a single transaction, holding a lock on the class so
 * writers from any AppInfoDao instance run one at a time. getAll rebuilds each row through the
 * AppInfo cursor constructor. Both methods swallow exceptions, so callers get an unchanged or
 * partial result instead of an error.
 */
package app.cache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.cache.model.AppInfo;
import kotlin.Unit;

public final class AppInfoDao extends BaseDao {

    public static final class ConstructorTag {
        public ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    static {
        new ConstructorTag((byte) 0);
    }

    public AppInfoDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * A null list leaves the table untouched, but an empty list deletes every row and commits,
     * leaving "aa" empty.
     */
    public final void replaceAll(List<AppInfo> list) {
        if (list == null) {
            return;
        }
        synchronized (AppInfoDao.class) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The delete and the inserts share one transaction. If anything throws,
                // setTransactionSuccessful is skipped and ending the transaction rolls the delete
                // back, so the old rows survive. SQLiteDatabase.insert reports a failed row by
                // returning -1 instead of throwing, so that row is simply absent after the commit.
                this.db.beginTransaction();
                this.db.delete("aa", null, null);
                for (AppInfo appInfo : list) {
                    ContentValues values = new ContentValues();
                    // These column keys must match the ones AppInfo(Cursor) looks up by name.
                    values.put("p", appInfo.packageName);
                    values.put("vn", appInfo.versionName);
                    values.put("vc", Integer.valueOf(appInfo.versionCode));
                    values.put("d_u", appInfo.downloadUrl);
                    values.put("d_m", appInfo.downloadMime);
                    values.put("d_s", Integer.valueOf(appInfo.downloadSize));
                    values.put("m_d", appInfo.metaData);
                    values.put("t1", appInfo.titleLine1);
                    values.put("t2", appInfo.titleLine2);
                    values.put("i_u", appInfo.iconUrl);
                    values.put("b", appInfo.brand);
                    values.put("a", appInfo.author);
                    values.put("f", Integer.valueOf(appInfo.flags));
                    values.put("ts", Long.valueOf(appInfo.timestamp));
                    values.put("n_i_u", appInfo.nextIconUrl);
                    values.put("n_t1", appInfo.nextTitleLine1);
                    values.put("n_t2", appInfo.nextTitleLine2);
                    values.put("a_l", appInfo.appLink);
                    values.put("a_i", appInfo.appIcon);
                    values.put("s", appInfo.state);
                    this.db.insert("aa", null, values);
                }
                this.db.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                super.endTransactionIfNeeded();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final List<AppInfo> getAll() {
        ArrayList<AppInfo> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // A null projection returns every column, which AppInfo(Cursor) needs because it looks
            // up all twenty by name.
            cursor = this.db.query("aa", null, null, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // If building a row throws, the loop stops and the rows already added are
                        // returned.
                        arrayList.add(new AppInfo(cursor));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception ignored) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }
}
