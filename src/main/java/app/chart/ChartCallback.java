package app.chart;

/**
 * Told when a page starts and finishes loading (the web tab's loading overlay).
 */
public interface ChartCallback {
    void onLoadStarted();

    void onLoadFinished();
}
