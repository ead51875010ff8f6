package app.json;

import com.google.gson.reflect.TypeToken;

public final class JsonHelper$1<T> extends TypeToken<T> {
}
