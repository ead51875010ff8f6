// Stand-in for the statistics SDK's event stream (outside code, not served): it uploads nothing;
// each event is written to the log (tag "StatsSdk") with its stream, id and values.
package app.stats.event.builder;

import android.os.Bundle;
import android.util.Log;

public class EventFactory {
    public static final String TAG = "StatsSdk";
    private final String name;

    public EventFactory(String name) {
        this.name = name;
    }

    public void log(int eventId, Bundle bundle) {
        send(eventId, bundle);
    }

    public void sendEvent(int eventId, Bundle bundle) {
        send(eventId, bundle);
    }

    public void send(int eventId, Bundle bundle) {
        StringBuilder values = new StringBuilder();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                values.append(' ').append(key).append('=').append(bundle.get(key));
            }
        }
        Log.i(TAG, name + " " + eventId + values);
    }

    public EventBuilder createBuilder() {
        return new EventBuilder(this);
    }
}
