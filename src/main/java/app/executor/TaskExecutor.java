/*
 * Holds one lazily created, process-wide pool for background Runnables together with a single
 * started HandlerThread. Callers reach both through getInstance, which builds them on first use.
 * submit hands work to the pool and turns a rejection into a null result.
 */
package app.executor;

import android.os.HandlerThread;
import android.os.Process;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ads.util.StringDecoder;

public final class TaskExecutor {

    @SuppressWarnings("FieldCanBeLocal")
    public BlockingQueue<Runnable> workQueue = null;

    public ThreadPoolExecutor executor = null;

    public HandlerThread handlerThread = null;

    public TaskExecutor() {

        // With a bounded queue of 8, the pool grows past its 5 core threads only once the queue is
        // full, up to 16. A 25th task arriving while 16 run and 8 wait is rejected.
        workQueue = new LinkedBlockingQueue<Runnable>(8);
        executor = new ShadowThreadPoolExecutor(5, 16, 30, TimeUnit.SECONDS,
                workQueue, new PriorityThreadFactory(StringDecoder.decode("ExoeFAYWQQEIHQA="), Process.THREAD_PRIORITY_BACKGROUND),
                StringDecoder.decode("hfLnHhUVQhgJBgkDCxMHFAlcDx4KHwMfSQYEAwITCF8zGh4UBhY8Hgge"),
                true) ;

        handlerThread = new ShadowHandlerThread(StringDecoder.decode("HwYc"),
                StringDecoder.decode("hfLnHhUVQhgJBgkDCxMHFAlcDx4KHwMfSQYEAwITCF8zGh4UBhY8Hgge"));
        ShadowThread.setThreadName(handlerThread,
                StringDecoder.decode("hfLnHhUVQhgJBgkDCxMHFAlcDx4KHwMfSQYEAwITCF8zGh4UBhY8Hgge"));
        // Started here, so getHandlerThread never returns a thread that has not been started.
        handlerThread.start();
    }

    public static HandlerThread getHandlerThread(){
        return getInstance().handlerThread;
    }

    public static volatile TaskExecutor instance = null;

    public static TaskExecutor getInstance() {

        // The volatile field lets this unlocked read see a fully built instance. The second check
        // stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;

    }

    public Future<?> submit(Runnable runnable){
        try {
            return executor.submit(runnable);
        }catch (RejectedExecutionException e){
        }
        // Null tells the caller that the task was rejected and will not run.
        return null;
    }
}
