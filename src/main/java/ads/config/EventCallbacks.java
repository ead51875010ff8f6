package ads.config;

public class EventCallbacks {
    public void onStart() {
    }

    public void onEvent(String eventName, String extras) {
    }

    public void onPause() {
    }

    public void onCreate() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory() {
    }
}
