package core.tracking.engine.push;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.cache.sync.ConfigCache;
import app.cache.sync.ExpiringCache;
import app.entry.CacheEntry;
import app.entry.ExperimentCenter;
import app.net.response.CachedResponseHandler;

/**
 * The config fetch's reply, JSON: "values" (config key to value) go into ConfigCache, "experiments"
 * (fid, lid, vid, the config keys it sets, expireTime in ms, kind) to ExperimentCenter. The result
 * is the number of values and experiments received, -1 for a reply that can't be read.
 */
public final class ConfigResponseParser extends CachedResponseHandler {
    public final ExpiringCache.ItemHolder holder;

    public ConfigResponseParser(Context context, ExpiringCache.ItemHolder holder) {
        super(context);
        this.holder = holder;
    }

    @Override
    public Object parse(ByteBuffer buffer) {
        // Reads the buffer to its limit, leaving nothing for a later reader.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            JSONObject reply = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            HashMap<String, String> values = new HashMap<>();
            JSONObject valuesJson = reply.optJSONObject("values");
            if (valuesJson != null) {
                for (Iterator<String> keys = valuesJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, valuesJson.getString(key));
                }
            }
            // Stored before the experiments are read, even when empty, so a malformed experiment
            // returns -1 with these values already in ConfigCache.
            ConfigCache.storeAll(values);
            ArrayList<CacheEntry> experiments = new ArrayList<>();
            JSONArray experimentsJson = reply.optJSONArray("experiments");
            for (int i = 0; experimentsJson != null && i < experimentsJson.length(); i++) {
                JSONObject item = experimentsJson.getJSONObject(i);
                HashSet<String> sets = new HashSet<>();
                JSONArray setsJson = item.optJSONArray("sets");
                for (int j = 0; setsJson != null && j < setsJson.length(); j++) {
                    sets.add(setsJson.getString(j));
                }
                // fid, lid, vid and expireTime are required, and a missing one ends parsing with
                // -1. sets and kind may be absent, giving an empty set and 0.
                CacheEntry entry = new CacheEntry(item.getString("fid"), item.getString("lid"), item.getString("vid"), sets, item.getLong("expireTime"), false);
                entry.kind = item.optInt("kind");
                experiments.add(entry);
            }
            // Three values and two experiments give 5. "{}" gives 0 and still calls
            // updateExperiments with an empty list.
            int count = values.size() + experiments.size();
            ExperimentCenter.INSTANCE.updateExperiments(experiments);
            return count;
        } catch (JSONException e) {
            return -1;
        }
    }
}
