package app.login.session;

import android.content.ContentValues;
import android.content.Context;

import org.n.account.core.data.DbProvider;

/** The logged-in account of the login SDK, kept in {@link DbProvider} (AccountHelper reads it back). */
public class DataRecord {
    public String name;
    public String title;
    public String host;
    public String path;
    public String owner;
    public String url;
    public String mimeType;
    public String packageName;
    public String extension;
    public String extra;
    public String label;
    public int type;
    public int status;
    public int flags;
    public long id;
    public long size;

    public void save(Context context) {
        // Observers are not told.
        save(context, false);
    }

    /** Stores this record as the account (replacing the one before); notify tells the provider's observers. */
    public void save(Context context, boolean notify) {
        // id is never put into values. mimeType and packageName are stored under snake_case column
        // names.
        ContentValues values = new ContentValues();
        // A null field is stored as a null value, not skipped.
        values.put("name", name);
        values.put("title", title);
        values.put("type", type);
        values.put("host", host);
        values.put("path", path);
        values.put("owner", owner);
        values.put("url", url);
        values.put("status", status);
        values.put("flags", flags);
        values.put("mime_type", mimeType);
        values.put("package_name", packageName);
        values.put("extension", extension);
        values.put("size", size);
        values.put("extra", extra);
        values.put("label", label);
        DbProvider.save(context, values, notify);
    }
}
