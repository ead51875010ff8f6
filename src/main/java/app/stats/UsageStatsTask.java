package app.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

import app.db.CacheStore;
import app.schedule.DownloadScheduler;
import app.cache.model.CacheFile;
import app.cache.model.CacheRecord;
import app.cache.model.StoredValue;
import app.schema3.NestedTable;
import app.schema3.RootTable;
import app.util2.EventReporter;
import app.util2.Prefs;
import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.cache.sync.ServiceHub;
import app.request.RequestPlugin;
import app.net.response.CachedResponseHandler;

@SuppressLint("LongLogTag")
public final class UsageStatsTask extends CachedResponseHandler {
    public final ExpiringCache.ItemHolder holder;
    public final long startTime;

    public UsageStatsTask(Context context, ExpiringCache.ItemHolder holder) {
        super(context);
        this.holder = holder;
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final Object parse(ByteBuffer byteBuffer) {
        RootTable root = RootTable.wrap(byteBuffer);
        root.init();
        short status = root.getStatus();
        short intervalMinutes = root.getIntervalMinutes();
        int dataCount = root.getInt12();
        int recordCount = root.getRecordCount();
        int groupCount = root.getIntVector16();
        long receiveTime = root.getLong14();
        // A non-zero status returns -1 before anything is persisted. TimedJobTask treats a
        // negative value as failure.
        if (status != 0) {
            return -1;
        }
        Bundle bundle = new Bundle();
        // The server interval is in minutes. The 60L forces long arithmetic, so 10 minutes becomes
        // 600000 ms, the same as the default in TimedJobTask.getIntervalMillis.
        bundle.putLong("bfsit", intervalMinutes * 60L * 1000L);
        bundle.putInt("bfdc", dataCount);
        Prefs prefs = Prefs.INSTANCE;
        Prefs.saveBundle(getContext(), bundle);
        ArrayList<CacheFile> pendingFiles = new ArrayList<>();
        CacheStore cacheStore = CacheStore.INSTANCE;
        List<CacheFile> loadPendingFiles = CacheStore.loadPendingFiles();
        if (loadPendingFiles != null) {
            pendingFiles.addAll(loadPendingFiles);
        }
        ArrayList<CacheFile> newFiles = new ArrayList<>();
        ArrayList<CacheFile> scheduledFiles = new ArrayList<>();
        // A received file counts as known only if both name and id equal a pending file. Each
        // match is removed, so duplicate entries in the response each consume a separate pending
        // file.
        for (int i = 0; i < recordCount; i++) {
            CacheFile cacheFile = new CacheFile(root.getRecordAt(i), this.startTime);
            Iterator<CacheFile> it = pendingFiles.iterator();
            CacheFile match = null;
            while (true) {
                if (it.hasNext()) {
                    CacheFile candidate = it.next();
                    if (Intrinsics.areEqual(candidate.fileName, cacheFile.fileName) && Intrinsics.areEqual(candidate.checksum, cacheFile.checksum)) {
                        match = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (match != null) {
                pendingFiles.remove(match);
            } else {
                newFiles.add(cacheFile);
                EventReporter eventReporter = EventReporter.INSTANCE;
                ExpiringCache.ItemHolder itemHolder = this.holder;
                Bundle fileBundle = new Bundle();
                fileBundle.putString("action_s", "BFU");
                fileBundle.putString("source_s", EventReporter.expiredFlag(itemHolder));
                fileBundle.putString("name_s", cacheFile.fileName);
                fileBundle.putString("id_s", cacheFile.checksum);
                fileBundle.putLong("publish_time_l", cacheFile.timestamp);
                long publishTime = cacheFile.timestamp;
                long cost = 0L;
                // A publish time of 0 means none was given, so the cost is reported as 0 instead
                // of the full receive time.
                if (publishTime != 0L) {
                    cost = receiveTime - publishTime;
                }
                fileBundle.putLong("receive_time_cost_l", cost);
                EventReporter.send(fileBundle, false);
                scheduledFiles.add(cacheFile);
            }
        }
        CacheStore cacheStore2 = CacheStore.INSTANCE;
        CacheStore.saveFiles(newFiles);
        DownloadScheduler downloadScheduler = DownloadScheduler.INSTANCE;
        DownloadScheduler.schedule(scheduledFiles, true);
        RequestPlugin requestPlugin = getRequestPlugin();
        DeviceInfoCollector deviceInfoCollector = requestPlugin instanceof DeviceInfoCollector ? (DeviceInfoCollector) requestPlugin : null;
        ArrayList<CacheRecord> records = new ArrayList<>();
        ArrayList<StoredValue> changedValues = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        int itemTotal = 0;
        for (int i = 0; i < groupCount; i++) {
            NestedTable itemAt = root.getNestedAt(i);
            int itemCount = itemAt.getItemCount();
            CacheRecord cacheRecord = new CacheRecord(itemAt);
            String recordName = cacheRecord.getModuleName();
            String recordValue = cacheRecord.value;
            // Without a collector (or its device id) the value is compared against Boolean.FALSE.
            Object currentId;
            if (deviceInfoCollector == null || (currentId = deviceInfoCollector.deviceId) == null) {
                currentId = Boolean.FALSE;
            }
            boolean changed = !Intrinsics.areEqual(recordValue, currentId);
            records.add(cacheRecord);
            // This builds "key=value" pairs joined by '|'. For two groups the result is "k=a|k=b".
            if (sb.length() > 0) {
                sb.append('|');
            }
            CacheRecord.Companion cacheCodec = CacheRecord.Companion;
            sb.append(CacheRecord.Companion.getDefaultModule());
            sb.append('=');
            sb.append(cacheRecord.value);
            itemTotal += itemCount;
            for (int j = 0; j < itemCount; j++) {
                StoredValue storedValue = new StoredValue(itemAt.getItemAt(j), recordName, currentTimeMillis);
                // Only items from records whose value differs from the current device id are
                // cached and stored.
                if (changed) {
                    changedValues.add(storedValue);
                }
                EventReporter eventReporter = EventReporter.INSTANCE;
                EventReporter.reportReceive(this.holder, receiveTime, cacheRecord, storedValue);
            }
        }
        EventReporter eventReporter = EventReporter.INSTANCE;
        ExpiringCache.ItemHolder itemHolder = this.holder;
        String names = sb.toString();
        Bundle summary = new Bundle();
        summary.putString("action_s", "BAR");
        summary.putString("source_s", EventReporter.expiredFlag(itemHolder));
        if (names != null) {
            summary.putString("name_s", names);
        }
        summary.putInt("count_l", groupCount);
        summary.putInt("number_l", itemTotal);
        EventReporter.send(summary, true);
        // Persistence happens only after both loops finish, so an exception inside a loop leaves
        // the stores unchanged.
        CacheStore cacheStore3 = CacheStore.INSTANCE;
        CacheStore.saveRecords(records);
        CacheStore cacheStore4 = CacheStore.INSTANCE;
        CacheStore.removeCurrentMeta();
        ConfigCache configCache = ConfigCache.INSTANCE;
        ConfigCache.store(changedValues);
        CacheStore cacheStore5 = CacheStore.INSTANCE;
        CacheStore.saveStoredValues(changedValues);
        ServiceHub serviceHub = ServiceHub.INSTANCE;
        ServiceHub.markSynced(getContext(), currentTimeMillis);
        // The number of newly seen files is returned; it is 0 or more on this path.
        return Integer.valueOf(newFiles.size());
    }

    @Override
    public final void readHeader(BufferedSource bufferedSource) throws IOException {
        // The leading short is read and discarded before the payload is parsed.
        bufferedSource.readShort();
    }
}
