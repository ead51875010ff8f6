/*
 * Describes one cached file and converts between a row of FileDao's table "f", two record types
 * and a File on disk. fileName is both the row key FileDao matches on and the file's name inside
 * the app files directory.
 */
package app.cache.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

import app.schema3.RecordTable;
import app.schema4.ItemTable;
import app.util2.AppFiles;

public final class CacheFile {
    /**
     * Stored in the d_m column; both record constructors fill it from getDownloadMime.
     */
    public final String checksum;
    public int downloadSize;
    public final String downloadUrl;
    public final String fileName;
    public String extra;
    public String filePath;
    public int fileSize;
    public int flags;
    public String metaData;
    public String author;
    public long timestamp;
    public long updateTime;
    public int state;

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

    /**
     * Reads eight columns. filePath, extra, flags, timestamp and updateTime are not read and keep
     * their defaults (null or 0) after a load.
     */
    public CacheFile(Cursor cursor) {
        this.fileName = cursor.getString(cursor.getColumnIndex("f_n"));
        this.fileSize = cursor.getInt(cursor.getColumnIndex("fs"));
        this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        this.checksum = cursor.getString(cursor.getColumnIndex("d_m"));
        this.downloadSize = cursor.getInt(cursor.getColumnIndex("d_s"));
        this.metaData = cursor.getString(cursor.getColumnIndex("m_d"));
        this.author = cursor.getString(cursor.getColumnIndex("a"));
        this.state = cursor.getInt(cursor.getColumnIndex("st"));
    }

    /**
     * A new record starts with state 0, flags 1, an empty extra, and the given time as updateTime.
     */
    public CacheFile(RecordTable recordV4, long time) {
        this.fileName = recordV4.getFileName();
        this.fileSize = recordV4.getFileSize();
        this.downloadUrl = recordV4.getDownloadUrl();
        this.checksum = recordV4.getDownloadMime();
        this.downloadSize = recordV4.getDownloadSize();
        this.metaData = recordV4.getMetaData();
        this.author = recordV4.getAuthor();
        this.timestamp = recordV4.getTimestamp();
        this.state = 0;
        this.extra = "";
        this.updateTime = time;
        this.flags = 1;
    }

    /**
     * Works like the RecordTable form, except that extra comes from the item and flags stays 0.
     */
    public CacheFile(ItemTable itemTable, long time) {
        this.fileName = itemTable.getFileName();
        this.fileSize = itemTable.getFileSize();
        this.downloadUrl = itemTable.getDownloadUrl();
        this.checksum = itemTable.getDownloadMime();
        this.downloadSize = itemTable.getDownloadSize();
        this.metaData = itemTable.getMetaData();
        this.author = itemTable.getAuthor();
        this.timestamp = itemTable.getTimestamp();
        this.state = 0;
        this.extra = itemTable.getExtra();
        this.updateTime = time;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    /**
     * Resolves the file against AppFiles.filesDir for the app context. A null fileName makes the
     * File constructor throw NullPointerException.
     */
    public final File getFile() {
        AppFiles appFiles = AppFiles.INSTANCE;
        File directory = AppFiles.filesDir(app.device.AppInfo.getContext());
        return new File(directory, this.fileName);
    }

    /**
     * Writes nine columns, including f_f_n from filePath; extra, flags, timestamp and updateTime
     * get no column. FileDao uses this map for both insert and update.
     */
    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("f_n", this.fileName);
        cv.put("f_f_n", this.filePath);
        cv.put("fs", this.fileSize);
        cv.put("st", this.state);
        cv.put("d_u", this.downloadUrl);
        cv.put("d_m", this.checksum);
        cv.put("d_s", this.downloadSize);
        cv.put("m_d", this.metaData);
        cv.put("a", this.author);
        return cv;
    }
}
