package app.network.http;

import okhttp3.OkHttpClient;

public interface BuilderCustomizer {
    void customize(OkHttpClient.Builder builder);
}
