package app.util4;

import android.os.Bundle;
import app.bundle.BundleValidator;
import app.monitor.AppMonitor;
import app.monitor.BackgroundExecutor;

public class EventDispatcher {
    public static void dispatch(final String name, final int id, final int kind, final String category, final String label, final Bundle bundle,
                                final long value, final boolean enableQ, final boolean useKidTopic, final int priority) {
        // the event is dropped when 1023 or more tasks are already queued
        if (BackgroundExecutor.executor.getQueue().size() < 1023) {
            BackgroundExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // drop the event if the bundle is not valid
                    if (!BundleValidator.validate(id, bundle)) {
                        return;
                    }

                    if ((ads.util.StringDecoder.decode("").equals(name) ||
                            ads.util.StringDecoder.decode("").equals(name))) {
                        AppMonitor.getInstance().reportAlt(name, id, bundle, kind, priority, value, enableQ, useKidTopic, category, label);
                    } else {
                        AppMonitor.getInstance().report(name,id, bundle, kind, priority, value,enableQ, useKidTopic, category, label);
                    }
                }
            });
        }
    }
}
