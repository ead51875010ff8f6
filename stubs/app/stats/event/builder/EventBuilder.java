// Stand-in for the statistics SDK's event builder (outside code, not served): keeps the subtype
// and start timestamp it is given and sends through its factory.
package app.stats.event.builder;

import android.os.Bundle;

public class EventBuilder {
    private final EventFactory factory;
    private String subtype;
    private String timestamp;

    EventBuilder(EventFactory factory) {
        this.factory = factory;
    }

    public void reset() {
        subtype = null;
        timestamp = null;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /** The SDK's view of an event before it is sent: the given values, nothing added. */
    public Bundle query(Bundle params) {
        return new Bundle(params);
    }

    public void send(int eventId, Bundle bundle) {
        factory.send(eventId, bundle);
    }
}
