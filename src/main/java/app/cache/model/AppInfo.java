/*
 * Holds one app record as mutable fields, built either from a row of table "aa" or from a
 * RecordTable. AppInfoDao.replaceAll writes these fields under the same short column names that
 * the cursor constructor reads, so the two mappings must change together.
 */
package app.cache.model;

import android.database.Cursor;

import app.schema4.RecordTable;

public final class AppInfo {
    public String author;
    public String brand;
    public String downloadMime;
    public int downloadSize;
    public String downloadUrl;
    public int flags;
    public String iconUrl;
    public long timestamp;
    public String nextTitleLine2;
    public String nextTitleLine1;
    public String nextIconUrl;
    public String appLink;
    public String appIcon;
    public String packageName;
    public String versionName;
    public int versionCode;
    public String metaData;
    public String titleLine1;
    public String titleLine2;
    /**
     * Kept as text in column s, unlike the int state of CacheFile.
     */
    public String state;

    /**
     * Looks each column up by name, so the cursor must include all twenty, and their order does
     * not matter. AppInfoDao.getAll supplies them by querying with a null projection.
     */
    public AppInfo(Cursor cursor) {
        this.packageName = cursor.getString(cursor.getColumnIndex("p"));
        this.versionName = cursor.getString(cursor.getColumnIndex("vn"));
        this.versionCode = cursor.getInt(cursor.getColumnIndex("vc"));
        this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        this.downloadMime = cursor.getString(cursor.getColumnIndex("d_m"));
        this.downloadSize = cursor.getInt(cursor.getColumnIndex("d_s"));
        this.metaData = cursor.getString(cursor.getColumnIndex("m_d"));
        this.titleLine1 = cursor.getString(cursor.getColumnIndex("t1"));
        this.titleLine2 = cursor.getString(cursor.getColumnIndex("t2"));
        this.iconUrl = cursor.getString(cursor.getColumnIndex("i_u"));
        this.brand = cursor.getString(cursor.getColumnIndex("b"));
        this.author = cursor.getString(cursor.getColumnIndex("a"));
        this.flags = cursor.getInt(cursor.getColumnIndex("f"));
        // Reads back the timestamp as saved, which for a record built from a RecordTable is the
        // moment that object was created.
        this.timestamp = cursor.getLong(cursor.getColumnIndex("ts"));
        this.nextIconUrl = cursor.getString(cursor.getColumnIndex("n_i_u"));
        this.nextTitleLine1 = cursor.getString(cursor.getColumnIndex("n_t1"));
        this.nextTitleLine2 = cursor.getString(cursor.getColumnIndex("n_t2"));
        this.appLink = cursor.getString(cursor.getColumnIndex("a_l"));
        this.appIcon = cursor.getString(cursor.getColumnIndex("a_i"));
        this.state = cursor.getString(cursor.getColumnIndex("s"));
    }

    /**
     * Copies nineteen values through the record's getters. timestamp is instead set to the current
     * clock time in milliseconds, so converting the same record twice gives two different
     * timestamps.
     */
    public AppInfo(RecordTable recordV4) {
        this.packageName = recordV4.getPackageName();
        this.versionCode = recordV4.getVersionCode();
        this.versionName = recordV4.getVersionName();
        this.downloadUrl = recordV4.getDownloadUrl();
        this.downloadMime = recordV4.getDownloadMime();
        this.downloadSize = recordV4.getDownloadSize();
        this.metaData = recordV4.getMetaData();
        this.titleLine1 = recordV4.getTitleLine1();
        this.titleLine2 = recordV4.getTitleLine2();
        this.iconUrl = recordV4.getIconUrl();
        this.brand = recordV4.getBrand();
        this.author = recordV4.getAuthor();
        this.state = recordV4.getState();
        this.nextIconUrl = recordV4.getNextIconUrl();
        this.nextTitleLine1 = recordV4.getNextTitleLine1();
        this.nextTitleLine2 = recordV4.getNextTitleLine2();
        this.appLink = recordV4.getAppLink();
        this.appIcon = recordV4.getAppIcon();
        this.flags = recordV4.getFlags();
        this.timestamp = System.currentTimeMillis();
    }
}
