package core.tracking.engine.push;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.cache.sync.DeviceInfoRequest;
import app.cache.sync.ExpiringCache;
import app.hooks.legacy.CallbackRegistry;

/** The config fetch (sync/CFG): the app's package and version and the experiments it is in. */
public final class ConfigRequestBuilder extends DeviceInfoRequest {
    public final ExpiringCache.ItemHolder holder;

    public ConfigRequestBuilder(Context context, ExpiringCache owner, ExpiringCache.ItemHolder holder) {
        // "CFG" names this request to DeviceInfoRequest.
        super(context, "CFG", owner);
        this.holder = holder;
    }

    @Override
    public byte[] getPayload() throws JSONException {
        JSONObject json = new JSONObject();
        // Defaults go in first, so an "experiments" field among them would be overwritten by the
        // next put.
        DeviceInfoRequest.putDefaults(json);
        json.put("experiments", CallbackRegistry.getId());
        // The body is the JSON text in UTF-8.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
