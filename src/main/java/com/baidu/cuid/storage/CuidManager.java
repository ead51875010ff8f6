/*
 * Holds one process-wide CuidInfo, created on first use by loading the stored record or generating
 * and saving a new one, and exposes it as a cuid|suffix string.
 */
package com.baidu.cuid.storage;

import android.content.Context;
import android.text.TextUtils;

public final class CuidManager {
    public static CuidInfo instance;
    public static String cachedId = "";
    public static volatile String volatileId = "";
    public final Context appContext;

    public CuidManager(Context context) {
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
    }

    public static String getId(Context context) {
        return getInstance(context).toIdString();
    }

    public static String getCachedId() {
        // Supplies the suffix for a newly generated record; left empty, toIdString later turns it
        // into "0".
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = "";
        }
        return cachedId;
    }

    private CuidInfo loadOrCreate() {
        CuidInfo readFromFile = CuidInfo.readFromFile(this.appContext);
        boolean isNew = readFromFile == null;
        if (readFromFile == null) {
            readFromFile = CuidInfo.create(this.appContext, getCachedId());
        }
        // Only a newly generated record is saved, while the legacy file is removed on every load.
        if (isNew) {
            readFromFile.save(this.appContext);
        }
        LegacyCuidFile.deleteLegacyFile(this.appContext);
        return readFromFile;
    }

    public static CuidInfo getInstance(Context context) {
        if (instance == null) {
            // Double-checked creation locked on CuidInfo.class, so any other code locking that
            // class shares this lock.
            synchronized (CuidInfo.class) {
                if (instance == null) {
                    instance = new CuidManager(context).loadOrCreate();
                }
            }
        }
        return instance;
    }
}
