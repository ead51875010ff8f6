package app.analytics.report;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import app.analytics.report.util.TypeMatcher;
import app.analytics.report.util.url.UrlPatterns;
import ads.util.StringDecoder;
import app.download3.DownloadInfo;
import app.service.DownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadStore {
    public static final String COL_ID;
    public static final String NAME_COLUMN;
    public static final String STATUS_COLUMN;
    public static final String[] PROJ;
    public static DownloadStore sInstance;
    public DownloadListener downloaded;
    public ForegroundInfo info;
    public DownloadTaskFactory progress;
    public SyncSettings mConfig;
    public boolean allow_roaming = true;
    public Uri baseUri = null;
    public List<SyncListener> mRequest = new ArrayList<>();
    public Map<Long, List<SyncListener>> requestMap = new HashMap<>();
    public SyncReceiver receiver = new SyncReceiver();
    public boolean receiverRegistered = false;
    public String mPackageName;
    public Context context;
    public ContentResolver resolver;

    static {
        StringDecoder.decode("");
        COL_ID = StringDecoder.decode("");
        NAME_COLUMN = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        STATUS_COLUMN = StringDecoder.decode("FAYNBRIB");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        PROJ = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("FAYNBRIB"),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
        sInstance = null;
    }

    public DownloadStore(Context context, String packageName) {
        // This receiver is created but never registered.
        new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (StringDecoder.decode("").equals(action)) {
                    DownloadStore.this.startService(true, true);
                }
            }
        };
        this.mPackageName = packageName;
        this.context = context.getApplicationContext();
        this.resolver = this.context.getContentResolver();
        this.baseUri = DownloadContract.getContentUri(this.context);
    }

    public static synchronized DownloadStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadStore(context, context.getPackageName());
        }
        return sInstance;
    }

    public static boolean isServiceRunning(String serviceClassName, Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            if (am != null) {
                List<ActivityManager.RunningServiceInfo> runningService = am.getRunningServices(100);
                for (ActivityManager.RunningServiceInfo serviceInfoa : runningService) {
                    if (serviceInfoa.service.getClassName().equals(serviceClassName)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static Long getLimit(Context context) {
        return Long.valueOf(4294967296L);
    }

    public static String[] toStringArray(long[] longs) {
        String[] result = new String[longs.length];
        for (int i = 0; i < longs.length; i++) {
            result[i] = Long.toString(longs[i]);
        }
        return result;
    }

    public static String buildIdSelection(long[] ids) {
        StringBuilder selection = new StringBuilder();
        selection.append(StringDecoder.decode(""));
        for (int pn = 0; pn < ids.length; pn++) {
            if (pn > 0) {
                selection.append(StringDecoder.decode(""));
            }
            selection.append(COL_ID);
            selection.append(StringDecoder.decode(""));
        }
        selection.append(StringDecoder.decode(""));
        return selection.toString();
    }

    public long insert(File file) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildFileValues(file, "", 0, false);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public long insert(File file, String linkSrc, int priority) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildFileValues(file, linkSrc, priority, false);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public long insert(File file, String linkSrc, int priority, boolean hidden) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildFileValues(file, linkSrc, priority, hidden);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public long insert(File file, boolean hidden) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildFileValues(file, "", 0, hidden);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public long insert(DownloadInfo info) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildInfoValues(info, false);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public long insert(DownloadInfo info, boolean hidden) {
        long idValue = -1;
        if (this.resolver != null) {
            ContentValues values = buildInfoValues(info, hidden);
            Uri uri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (uri == null) {
                return -1L;
            }
            idValue = Long.parseLong(uri.getLastPathSegment());
        }
        return idValue;
    }

    public Cursor query(QueryBuilder query) {
        Cursor underlyingCursor = query.run(this.resolver, PROJ, this.baseUri);
        if (underlyingCursor == null) {
            return null;
        }
        return new MediaCursor(underlyingCursor, this.baseUri);
    }

    @VisibleForTesting
    public int update(long id, ContentValues values) {
        return this.resolver.update(ContentUris.withAppendedId(this.baseUri, id), values, null, null);
    }

    public int setHidden(boolean hidden, long... ids) {
        if (ids == null || ids.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), (Integer) 1);
        values.put(StringDecoder.decode(""), Boolean.valueOf(hidden));
        if (ids.length == 1) {
            return this.resolver.update(ContentUris.withAppendedId(this.baseUri, ids[0]), values, null, null);
        }
        return this.resolver.update(this.baseUri, values, buildIdSelection(ids), toStringArray(ids));
    }

    public int unhide(long... ids) {
        return setHidden(false, ids);
    }

    public long enqueue(DownloadRequest request) {
        try {
            this.allow_roaming = request.isAllowedOverRoaming();
            ContentValues values = request.toContentValues(this.mPackageName);
            Uri downloadUri = this.resolver.insert(DownloadContract.getContentUri(this.context), values);
            if (downloadUri == null) {
                return -1L;
            }
            long id = Long.parseLong(downloadUri.getLastPathSegment());
            if (DownloadRequest.getListener(request) != null) {
                addRequestListener(id, DownloadRequest.getListener(request));
            }
            return id;
        } catch (Exception e) {
            return -1L;
        }
    }

    public final ContentValues buildFileValues(File file, String referer, int priority, boolean hidden) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), this.mPackageName);
        values.put(StringDecoder.decode(""), Integer.valueOf(6));
        values.put(StringDecoder.decode(""), file.getParent());
        values.put(NAME_COLUMN, file.getName());
        values.put(StringDecoder.decode(""), file.getAbsolutePath());
        values.put(StringDecoder.decode(""), (Boolean) false);
        values.put(STATUS_COLUMN, Integer.valueOf(200));
        values.put(StringDecoder.decode(""), (Boolean) false);
        values.put(StringDecoder.decode(""), (Boolean) true);
        values.put(StringDecoder.decode(""), Long.valueOf(file.length()));
        values.put(StringDecoder.decode(""), Long.valueOf(file.length()));
        values.put(StringDecoder.decode(""), Long.valueOf(file.lastModified()));
        values.put(StringDecoder.decode(""), (Integer) 0);
        values.put(StringDecoder.decode(""), StringHasher.hash(file.getAbsolutePath()));
        values.put(StringDecoder.decode(""), Integer.valueOf(priority));
        values.put(StringDecoder.decode(""), referer);
        values.put(StringDecoder.decode(""), Boolean.valueOf(hidden));
        return values;
    }

    public final ContentValues buildInfoValues(DownloadInfo info, boolean hidden) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), Integer.valueOf(6));
        values.put(StringDecoder.decode(""), info.mFileName);
        values.put(NAME_COLUMN, TextUtils.isEmpty(info.title) ? info.mFileName : info.title);
        values.put(StringDecoder.decode(""), info.mPriority);
        values.put(StringDecoder.decode(""), info.mCookie);
        values.put(StringDecoder.decode(""), (Boolean) true);
        values.put(STATUS_COLUMN, Integer.valueOf(200));
        values.put(StringDecoder.decode(""), (Boolean) false);
        values.put(StringDecoder.decode(""), (Boolean) true);
        values.put(StringDecoder.decode(""), Long.valueOf(info.mTotalBytes));
        values.put(StringDecoder.decode(""), Long.valueOf(info.mDate));
        values.put(StringDecoder.decode(""), (Integer) 0);
        values.put(StringDecoder.decode(""), info.mMimeType);
        values.put(StringDecoder.decode(""), info.mUrl);
        values.put(StringDecoder.decode(""), Integer.valueOf(info.mVersion));
        values.put(StringDecoder.decode(""), info.mHeader);
        values.put(StringDecoder.decode(""), Boolean.valueOf(info.mHidden));
        if (!TextUtils.isEmpty(info.mSavePath)) {
            values.put(StringDecoder.decode(""), info.mSavePath);
        }
        values.put(StringDecoder.decode(""), Boolean.valueOf(hidden));
        return values;
    }

    public void clearFileInfo(long id) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), "");
        values.put(StringDecoder.decode("ERMABAI="), "");
        this.resolver.update(this.baseUri, values, buildIdSelection(new long[]{id}), toStringArray(new long[]{id}));
    }

    public synchronized void addRequestListener(long id, SyncListener listener) {
        if (id < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        registerReceiverOnce();
        if (!this.requestMap.containsKey(Long.valueOf(id))) {
            this.requestMap.put(Long.valueOf(id), new ArrayList<>());
        }
        if (!this.requestMap.get(Long.valueOf(id)).contains(listener)) {
            this.requestMap.get(Long.valueOf(id)).add(listener);
        }
    }

    @TargetApi(24)
    public final void scheduleJob(Context context, boolean hidden, int retryCount) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringDecoder.decode(""));
        if (scheduler.getPendingJob(2097187) != null) {
            return;
        }
        try {
            PersistableBundle extras = new PersistableBundle();
            extras.putBoolean(StringDecoder.decode(""), hidden);
            extras.putInt(StringDecoder.decode(""), retryCount);
            scheduler.schedule(new JobInfo.Builder(2097187, new ComponentName(context.getPackageName(), DownloadService.getJobClass().getName())).setMinimumLatency(0L).setOverrideDeadline(30000L).setRequiredNetworkType(0).setRequiresCharging(false).setRequiresDeviceIdle(false).setExtras(extras).build());
        } catch (Exception e) {
        }
    }

    public synchronized void addPendingRequest(SyncListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        registerReceiverOnce();
        if (!this.mRequest.contains(listener)) {
            this.mRequest.add(listener);
        }
    }

    public void startService(boolean external, boolean canCollapse) {
        startService(external, canCollapse, 0);
    }

    public void startService(boolean external, boolean canCollapse, int retryCount) {
        if (external && !hasRunningEntries()) {
            return;
        }
        boolean jobSchedulerAvailable = Build.VERSION.SDK_INT >= 26;
        if (jobSchedulerAvailable) {
            if (isServiceRunning(DownloadService.getServiceClass().getName(), this.context)) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName(this.context.getPackageName(), DownloadService.getServiceClass().getName());
                    intent.putExtra(StringDecoder.decode(""), canCollapse);
                    intent.putExtra(StringDecoder.decode(""), retryCount);
                    intent.setPackage(this.context.getPackageName());
                    this.context.startForegroundService(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            if (hasActiveDownloads()) {
                Intent intent2 = new Intent();
                intent2.setClassName(this.context.getPackageName(), DownloadService.getServiceClass().getName());
                intent2.putExtra(StringDecoder.decode(""), canCollapse);
                intent2.putExtra(StringDecoder.decode(""), retryCount);
                intent2.setPackage(this.context.getPackageName());
                try {
                    this.context.startForegroundService(intent2);
                } catch (Exception e) {
                    return;
                }
                JobScheduler scheduler = (JobScheduler) this.context.getSystemService(StringDecoder.decode(""));
                if (scheduler.getPendingJob(2097187) != null) {
                    scheduler.cancel(2097187);
                    return;
                }
                return;
            }
            scheduleJob(this.context, canCollapse, retryCount);
            return;
        }
        try {
            Intent intent3 = new Intent();
            intent3.setClassName(this.context.getPackageName(), DownloadService.getServiceClass().getName());
            intent3.putExtra(StringDecoder.decode(""), canCollapse);
            intent3.putExtra(StringDecoder.decode(""), retryCount);
            intent3.setPackage(this.context.getPackageName());
            this.context.startService(intent3);
        } catch (Exception e2) {
        }
    }

    public boolean hasActiveDownloads() {
        boolean foregroundActive = this.info != null && this.info.notification != null && this.info.startId != -1;
        if (foregroundActive) {
            return true;
        }
        Cursor cur = this.resolver.query(this.baseUri, null, StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""));
        if (cur == null) {
            return false;
        }
        boolean active = false;
        // Active as soon as one row has a status that is neither of the two checked kinds.
        while (cur.moveToNext()) {
            int status = cur.getInt(cur.getColumnIndex(STATUS_COLUMN));
            if (!DownloadContract.isKnownStatus(status) && !DownloadContract.isPending(status)) {
                active = true;
                break;
            }
        }
        cur.close();
        return active;
    }

    public DownloadTaskFactory getTaskFactory() {
        return this.progress;
    }

    public List<SyncListener> getRequests() {
        return this.mRequest;
    }

    public SyncSettings getConfig() {
        return this.mConfig;
    }

    public ForegroundInfo getForegroundInfo() {
        return this.info;
    }

    public Map<Long, List<SyncListener>> getRequestMap() {
        return this.requestMap;
    }

    public DownloadListener getDownloadListener() {
        return this.downloaded;
    }

    public boolean hasRunningEntries() {
        Cursor cur = this.resolver.query(this.baseUri, null, null, null, StringDecoder.decode(""));
        boolean running = false;
        if (cur == null) {
            return false;
        }
        while (cur.moveToNext()) {
            if (DownloadContract.isRunningStatus(cur.getInt(cur.getColumnIndex(STATUS_COLUMN)))) {
                running = true;
                break;
            }
        }
        cur.close();
        return running;
    }

    public final void registerReceiverOnce() {
        synchronized (DownloadStore.class) {
            if (!this.receiverRegistered) {
                this.receiverRegistered = true;
                try {
                    this.context.registerReceiver(this.receiver, this.receiver.getIntentFilter());
                } catch (Exception e) {
                }
            }
        }
    }

    public static class ForegroundInfo {
        public int notificationId;
        public Class serviceClass;
        public Notification notification;
        public int startId;
    }

    public static class MediaCursor extends CursorWrapper {
        public Uri baseUri;

        public MediaCursor(Cursor cursor, Uri baseUri) {
            super(cursor);
            this.baseUri = baseUri;
        }

        public final String getLocalUri() {
            long destination = getLong(getColumnIndex(StringDecoder.decode("")));
            Uri uri;
            if (destination != 4L && destination != 5L && destination != 6L) {
                long id = getLong(getColumnIndex(StringDecoder.decode("")));
                uri = ContentUris.withAppendedId(this.baseUri, id);
            } else {
                String path = getString(getColumnIndex(StringDecoder.decode("")));
                if (path == null) {
                    return null;
                }
                uri = Uri.fromFile(new File(path));
            }
            return uri.toString();
        }

        @Override
        public int getInt(int columnIndex) {
            return (int) getLong(columnIndex);
        }

        @Override
        public long getLong(int columnIndex) {
            if (getColumnName(columnIndex).equals(StringDecoder.decode(""))) {
                return getReason(super.getInt(getColumnIndex(StringDecoder.decode("FAYNBRIB"))));
            }
            if (getColumnName(columnIndex).equals(StringDecoder.decode("FAYNBRIB"))) {
                return translateStatus(super.getInt(getColumnIndex(StringDecoder.decode("FAYNBRIB"))));
            }
            return super.getLong(columnIndex);
        }

        @Override
        public String getString(int columnIndex) {
            return getColumnName(columnIndex).equals(StringDecoder.decode("")) ? getLocalUri() : super.getString(columnIndex);
        }

        public final long getReason(int status) {
            int translated = translateStatus(status);
            if (translated != 4) {
                if (translated != 16) {
                    if (translated != 32) {
                        if (translated != 64) {
                            if (translated != 1006) {
                                return 0L;
                            }
                            return 1006L;
                        }
                        return 2L;
                    }
                    return 1L;
                }
                return getErrorCode(status);
            }
            return getPausedReason(status);
        }

        public final long getPausedReason(int status) {
            if (status != 198) {
                return 4L;
            }
            return 1006L;
        }

        public final long getErrorCode(int status) {
            if (400 <= status && status < 488 || 500 <= status && status < 600) {
                return status;
            }
            if (status != 199) {
                if (status != 404 && status != 503) {
                    if (status == 488) {
                        return 1009L;
                    }
                    if (status == 489) {
                        return 1008L;
                    }
                    switch (status) {
                        case 492:
                            return 1001L;
                        case 493:
                        case 494:
                        case 495:
                            break;
                        default:
                            switch (status) {
                                case 497:
                                    return 1005L;
                                case 498:
                                    return 1010L;
                                case 499:
                                    return 1012L;
                                case 500:
                                    break;
                                default:
                                    return 1000L;
                            }
                            break;
                    }
                }
                return 1011L;
            }
            return 1007L;
        }

        public final int translateStatus(int status) {
            if (status != 190) {
                if (status != 198) {
                    if (status != 200) {
                        if (status != 499) {
                            switch (status) {
                                case 192:
                                    return 2;
                                case 193:
                                    return 4;
                                case 194:
                                    return 32;
                                case 195:
                                case 196:
                                    break;
                                default:
                                    assert DownloadContract.isKnownStatus(status);
                                    return 16;
                            }
                        }
                        return 64;
                    }
                    return 8;
                }
                return 1006;
            }
            return 1;
        }
    }

    public static class QueryBuilder {
        public long[] ids = null;
        public Integer statusFlags = null;
        public String orderByColumn = StringDecoder.decode("");
        public int orderDirection = 2;
        public boolean onlyIncludeVisible = false;

        public Cursor run(ContentResolver resolver, String[] projection, Uri baseUri) {
            List<String> selectionParts = new ArrayList<>();
            long[] filterIds = this.ids;
            String[] selectionArgs;
            if (filterIds != null) {
                selectionParts.add(DownloadStore.buildIdSelection(filterIds));
                selectionArgs = DownloadStore.toStringArray(this.ids);
            } else {
                selectionArgs = null;
            }
            if (this.statusFlags != null) {
                List<String> parts = new ArrayList<>();
                if ((this.statusFlags.intValue() & 1) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 190));
                }
                if ((this.statusFlags.intValue() & 2) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 192));
                }
                if ((this.statusFlags.intValue() & 4) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 193));
                }
                if ((this.statusFlags.intValue() & 0x40) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 195));
                    parts.add(statusClause(StringDecoder.decode(""), 196));
                }
                if ((this.statusFlags.intValue() & 0x20) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 194));
                }
                if ((this.statusFlags.intValue() & 8) != 0) {
                    parts.add(statusClause(StringDecoder.decode(""), 200));
                }
                if ((this.statusFlags.intValue() & 0x10) != 0) {
                    parts.add(StringDecoder.decode("") + statusClause(StringDecoder.decode(""), 400)
                            + StringDecoder.decode("") + statusClause(StringDecoder.decode(""), 600)
                            + StringDecoder.decode(""));
                }
                selectionParts.add(joinStrings(StringDecoder.decode(""), parts));
            }
            if (this.onlyIncludeVisible) {
                selectionParts.add(StringDecoder.decode(""));
            }
            selectionParts.add(StringDecoder.decode(""));
            String selection = joinStrings(StringDecoder.decode(""), selectionParts);
            String direction = StringDecoder.decode(this.orderDirection == 1 ? "" : "");
            return resolver.query(baseUri, projection, selection, selectionArgs, this.orderByColumn + " " + direction);
        }

        public final String statusClause(String operator, int value) {
            return StringDecoder.decode("FAYNBRIB") + operator + StringDecoder.decode("") + value
                    + StringDecoder.decode("");
        }

        public final String joinStrings(String separator, Iterable<String> parts) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (String part : parts) {
                if (!first) {
                    builder.append(separator);
                }
                builder.append(part);
                first = false;
            }
            return builder.toString();
        }

        public QueryBuilder setFilterById(long... ids) {
            this.ids = ids;
            return this;
        }
    }

    public static class DownloadRequest {
        public Uri destinationUri;
        public String localPath;
        public CharSequence title;
        public CharSequence description;
        public String mimeType;
        public SyncListener listener;
        public String extraInfo;
        public int priority;
        public boolean useSystemCache = false;
        public List<Pair<String, String>> requestHeaders = new ArrayList<>();
        public boolean meteredAllowed = true;
        public int allowedNetworkTypes = 2;
        public boolean visibleInUi = true;
        public long expectedBytes = -1L;
        public boolean scannable = false;
        public int flags = 0;
        public String extraData = "";
        public String tag = "";
        public String sourceId = "";
        public int notificationVisibility = 1;
        public boolean allowedOverRoaming = true;
        public Uri uri;

        public DownloadRequest(Uri uri) {
            if (uri == null) {
                throw new NullPointerException();
            }
            String scheme = uri.getScheme();
            if (scheme == null || !scheme.equals(StringDecoder.decode(""))
                    && !scheme.equals(StringDecoder.decode(""))) {
                throw new IllegalArgumentException(StringDecoder.decode("")
                        + uri);
            }
            this.uri = uri;
        }

        public static SyncListener getListener(DownloadRequest request) {
            return request.listener;
        }

        public ContentValues toContentValues(String packageName) {
            ContentValues values = new ContentValues();
            assert this.uri != null;
            values.put(StringDecoder.decode(""), this.uri.toString());
            values.put(StringDecoder.decode(""), Boolean.valueOf(true));
            values.put(StringDecoder.decode(""), packageName);
            String destinationKey;
            int destinationType;
            if (this.useSystemCache) {
                destinationKey = StringDecoder.decode("");
                destinationType = 5;
            } else {
                destinationKey = StringDecoder.decode("");
                destinationType = 4;
            }
            values.put(destinationKey, Integer.valueOf(destinationType));
            if (this.destinationUri != null) {
                values.put(StringDecoder.decode(""), this.destinationUri.toString());
            }
            if ((TypeMatcher.instance.matches(this.mimeType, "") || UrlPatterns.matches(this.uri.toString())
                    || this.destinationUri != null && UrlPatterns.matches(this.destinationUri.toString()))
                    && !TextUtils.isEmpty(this.localPath)) {
                // Move the file into its own folder, with a unique name if the folder already exists.
                int lastIndexOf = this.localPath.lastIndexOf(StringDecoder.decode(""));
                if (lastIndexOf > 0 && lastIndexOf < this.localPath.length() - 1) {
                    String parentPath = this.localPath.substring(0, lastIndexOf);
                    String fileName = this.localPath.substring(lastIndexOf);
                    int extensionIndex = fileName.lastIndexOf(StringDecoder.decode(""));
                    if (extensionIndex > 0 && extensionIndex < fileName.length()) {
                        String folderPath = parentPath + fileName.split(StringDecoder.decode(""))[0];
                        File folder = new File(folderPath);
                        if (folder.exists()) {
                            folderPath = folderPath + System.currentTimeMillis();
                            folder = new File(folderPath);
                        }
                        folder.mkdir();
                        this.localPath = folderPath + fileName;
                    }
                }
            }
            putIfNonNull(values, StringDecoder.decode(""), this.localPath);
            values.put(StringDecoder.decode(""), this.extraInfo);
            values.put(StringDecoder.decode(""), Integer.valueOf(this.scannable ? 0 : 2));
            if (!this.requestHeaders.isEmpty()) {
                encodeHeaders(values);
            }
            putIfNonNull(values, StringDecoder.decode(""), this.title);
            putIfNonNull(values, StringDecoder.decode(""), this.description);
            putIfNonNull(values, StringDecoder.decode(""), this.mimeType);
            putIfNonNull(values, StringDecoder.decode(""), this.extraData);
            putIfNonNull(values, StringDecoder.decode(""), this.tag);
            values.put(StringDecoder.decode(""), Integer.valueOf(this.notificationVisibility));
            values.put(StringDecoder.decode(""), Integer.valueOf(this.allowedNetworkTypes));
            values.put(StringDecoder.decode(""), Boolean.valueOf(this.meteredAllowed));
            values.put(StringDecoder.decode(""), Boolean.valueOf(this.visibleInUi));
            values.put(StringDecoder.decode(""), Long.valueOf(this.expectedBytes));
            values.put(StringDecoder.decode("FAYNBRIB"), Integer.valueOf(190));
            if (this.priority > 0) {
                values.put(StringDecoder.decode(""), Integer.valueOf(this.priority));
            }
            values.put(StringDecoder.decode(""), Integer.valueOf(this.flags));
            values.put(StringDecoder.decode(""), Boolean.valueOf(false));
            if (!TextUtils.isEmpty(this.sourceId)) {
                values.put(StringDecoder.decode(""), this.sourceId);
            }
            return values;
        }

        public DownloadRequest setAllowedNetworkTypes(int networkTypes) {
            this.allowedNetworkTypes = networkTypes;
            return this;
        }

        public DownloadRequest setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DownloadRequest setDestination(String dirPath, String subPath) {
            File file = new File(dirPath);
            if (file.exists()) {
                if (!file.isDirectory()) {
                    throw new IllegalStateException(file.getAbsolutePath()
                            + StringDecoder.decode(""));
                }
            } else if (!file.mkdirs()) {
                throw new IllegalStateException(StringDecoder.decode("")
                        + file.getAbsolutePath());
            }
            setDestinationFromBase(file, subPath);
            return this;
        }

        public DownloadRequest setVisibleInUi(boolean visible) {
            this.visibleInUi = visible;
            return this;
        }

        public final void encodeHeaders(ContentValues values) {
            int index = 0;
            for (Pair<String, String> pair : this.requestHeaders) {
                String header = pair.first + StringDecoder.decode("") + pair.second;
                values.put(StringDecoder.decode("") + index, header);
                index++;
            }
        }

        public final void putIfNonNull(ContentValues values, String key, Object value) {
            if (value != null) {
                values.put(key, value.toString());
            }
        }

        public final void setDestinationFromBase(File base, String subPath) {
            if (subPath == null) {
                this.destinationUri = null;
            } else {
                this.destinationUri = Uri.withAppendedPath(Uri.fromFile(base), subPath);
                this.localPath = base.getAbsolutePath() + StringDecoder.decode("") + subPath;
            }
        }

        public boolean isAllowedOverRoaming() {
            return this.allowedOverRoaming;
        }

        public DownloadRequest setNotificationVisibility(int visibility) {
            this.notificationVisibility = visibility;
            return this;
        }

        public DownloadRequest setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }
    }
}
