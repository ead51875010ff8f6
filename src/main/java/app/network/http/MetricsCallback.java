package app.network.http;

public interface MetricsCallback {
    void onMetrics(CallMetrics metrics);
}
