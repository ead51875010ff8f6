package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsonHelper {

    public static final JsonHelper INSTANCE;
    public static final Lazy gsonHolder;

    static {
        // the decoded value is not used
        StringDecoder.decode("");
        INSTANCE = new JsonHelper();
        gsonHolder = LazyKt.lazy(JsonHelper$2.INSTANCE);
    }

    public static final String toJson(Object object) {
        Intrinsics.checkNotNullParameter(object, StringDecoder.decode(""));
        String json = INSTANCE.getGson().toJson(object);
        Intrinsics.checkNotNullExpressionValue(json, StringDecoder.decode(""));
        return json;
    }

    public final Gson getGson() {
        Object value = gsonHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return (Gson) value;
    }

    public final <T> T fromJson(String json) {
        Intrinsics.checkNotNullParameter(json, StringDecoder.decode(""));
        try {
            Type type = new JsonHelper$1().getType();
            Gson gson = getGson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
