package util.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Thread factories naming their threads prefix-0, prefix-1, ... */
public final class ThreadFactories {
    public static ThreadFactory create(final String prefix, final boolean daemon) {
        // One counter per factory, atomic so concurrent newThread calls never give two threads the
        // same number.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, prefix + "-" + count.getAndIncrement());
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }
}
