/*
 * Builds pool threads named from a fixed prefix plus a running counter, each of which sets its own
 * Android scheduling priority when it starts.
 */
package app.executor;

import android.os.Process;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import ads.util.StringDecoder;

public class PriorityThreadFactory implements ThreadFactory {

    public final String namePrefix;

    public final int priority;

    public final AtomicInteger threadNumber = new AtomicInteger();

    public PriorityThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 0, so a prefix of p gives p-0, p-1 and so on.
        String now = namePrefix + "-" + threadNumber.getAndIncrement();
        Thread t = new Thread(r, ShadowThread.makeThreadName(now, StringDecoder.decode("hfLnHhUVQhgJBgkDCxMHFAlcDx4KHwMfSQYEAwITCF83AAUeFRsYCDMaHhQGFioQBAYDAx5WXQ=="))) {
            @Override
            public void run() {
                // Process.setThreadPriority(int) acts on the calling thread, so it has to run
                // inside the new thread and not in newThread.
                Process.setThreadPriority(priority);
                super.run();
            }
        };
        return t;
    }
}
