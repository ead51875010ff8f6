package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonHelper {

    public static final JsonHelper INSTANCE;
    public static final Lazy gsonHolder;

    static {
        // the decoded value is not used
        StringDecoder.decode("");
        INSTANCE = new JsonHelper();
        gsonHolder = LazyKt.lazy(GsonFactory.INSTANCE);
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
            Type type = new ResultType().getType();
            Gson gson = getGson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class ResultType<T> extends TypeToken<T> {
    }

    public static final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonFactory INSTANCE = new GsonFactory();

        public GsonFactory() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return new GsonBuilder().setDateFormat(0, 0).create();
        }
    }
}
