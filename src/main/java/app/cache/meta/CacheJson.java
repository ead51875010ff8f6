package app.cache.meta;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import chapter.sync.ChapterEntry;
import chapter.sync.ChapterManager;
import ads.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheJson {

    public static final Helper helper;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        helper = new Helper();
    }

    public static final class Helper {
        public Helper() {}

        public final String formatDuration(long durationMs) {
            long durationSecs = (long) Math.ceil(durationMs * 1.0f / 1000);
            StringBuilder builder = new StringBuilder();
            long base = 60;
            int secs = (int) (durationSecs % base);
            builder.append(String.format(StringDecoder.decode(""), secs));
            long mins = durationSecs / base;
            int mm = (int) (mins % base);
            String minutePart;
            if (mm != 0) {
                minutePart = String.format(StringDecoder.decode(""), mm);
            } else {
                minutePart = StringDecoder.decode(mins > 59 ? "" : "");
            }
            builder.insert(0, minutePart);
            long hh = mins / base;
            if (hh != 0L) {
                builder.insert(0, hh + ":");
            }
            return builder.toString();
        }

        public final String withoutEntries(String json) throws JSONException {
            JSONObject root = new JSONObject(json);
            root.put(StringDecoder.decode(""), "");
            return root.toString();
        }

        public final String toJson(String key, String name, long timestamp, int version, int flags) throws JSONException {
            JSONObject entryJson = new JSONObject();
            entryJson.put(StringDecoder.decode(""), key);
            entryJson.put(StringDecoder.decode(""), name);
            entryJson.put(StringDecoder.decode(""), timestamp);
            entryJson.put(StringDecoder.decode(""), version);
            entryJson.put(StringDecoder.decode(""), flags);
            return entryJson.toString();
        }

        public final String entriesToJson(List<ChapterEntry> entries) throws JSONException {
            if (entries == null) {
                return "";
            }
            JSONObject entriesObj = new JSONObject();
            JSONArray entriesArr = new JSONArray();
            for (ChapterEntry entry : entries) {
                String name = entry.getName();
                float dur = entry.getDuration();
                JSONObject entryJson = new JSONObject();
                entryJson.put(StringDecoder.decode(""), name);
                entryJson.put(StringDecoder.decode(""), String.valueOf(dur));
                entriesArr.put(entryJson);
            }
            entriesObj.put(StringDecoder.decode(""), entriesArr.toString());
            return entriesObj.toString();
        }

        public final boolean checkChapters(Context context, String key, List<? extends ChapterEntry> entities, String currentEntityCount, String entityCount) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(entities, StringDecoder.decode(""));
            return new ChapterManager()
                    .check(context, key, (List) entities, currentEntityCount, entityCount);
        }

        public final boolean isAllowed(String cacheKey, String mimeType) {
            boolean keyMatches = !TextUtils.isEmpty(cacheKey)
                    && (cacheKey.toLowerCase().contains(StringDecoder.decode("").toLowerCase())
                    || cacheKey.toLowerCase().contains(StringDecoder.decode("").toLowerCase()));
            boolean typeMatches = !TextUtils.isEmpty(mimeType)
                    && StringsKt.startsWith(mimeType.toLowerCase(), StringDecoder.decode(""), false);
            return keyMatches || typeMatches;
        }

        public final int parseVersion(String json) {
            CacheEntry entry = parseEntry(json);
            return entry != null ? entry.getVersion() : -1;
        }

        public final String parseKey(String json) {
            CacheEntry entry = parseEntry(json);
            return entry != null ? entry.getKey() : null;
        }

        public final CacheEntry parseEntry(String json) {
            try {
                JSONObject entryJson = new JSONObject(json);
                String key = entryJson.getString(StringDecoder.decode(""));
                String name = entryJson.getString(StringDecoder.decode(""));
                long timestamp = entryJson.getLong(StringDecoder.decode(""));
                int version = entryJson.getInt(StringDecoder.decode(""));
                int flags = entryJson.getInt(StringDecoder.decode(""));
                return new CacheEntry(key, name, timestamp, version, flags);
            } catch (Exception e) {
                return null;
            }
        }

        public final EntryList parseEntries(String json) throws JSONException {
            List<ChapterEntry> chapterEntryList = new ArrayList<>();

            if (TextUtils.isEmpty(json)) {
                return new EntryList(chapterEntryList);
            }

            JSONObject root = new JSONObject(json);
            JSONArray parsedArray = new JSONArray(root.getString(StringDecoder.decode("")));

            int length = parsedArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = (JSONObject) parsedArray.get(i);
                String name = item.getString(StringDecoder.decode(""));
                float durFloat = Float.parseFloat(item.getString(StringDecoder.decode("")));
                chapterEntryList.add(new ChapterEntry(name, durFloat));
            }
            return new EntryList(chapterEntryList);
        }
    }
}
