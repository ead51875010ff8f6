/*
 * Makes one TimingEventListener per OkHttp call, passing a process-wide sequence number and the
 * factory's debug flag.
 */
package net.ixveno;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class TimingListenerFactory implements EventListener.Factory {

    public static AtomicInteger nextId = new AtomicInteger();
    public boolean debug;

    public TimingListenerFactory() {
        this(false);
    }

    public TimingListenerFactory(boolean debug) {
        this.debug = debug;
    }

    @Override
    public EventListener create(Call call) {
        // incrementAndGet makes the first id 1 and gives each new listener a distinct id, even
        // across threads.
        return new TimingEventListener(nextId.incrementAndGet(), debug);
    }

}
