package app.netinfo;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

import ads.util.StringDecoder;

public class ClockSource {
    public volatile long ntpTime;
    public volatile long elapsedAtSync;
    public SntpClient sntpClient = new SntpClient();
    public ExecutorService executor = ShadowExecutors.newOptimizedSingleThreadExecutor(StringDecoder.decode(""));

    public static class InstanceHolder {
        public static final ClockSource INSTANCE = new ClockSource();
        public static ClockSource getInstance() {
            return INSTANCE;
        }
    }

    public static ClockSource getInstance(){
        return InstanceHolder.getInstance();
    }



    public final long computeTime(){
        if(ntpTime==0){
            sync(null);
            if(ntpTime==0){
                // sync failed: fall back to the device clock and retry once it is an hour old
                ntpTime = System.currentTimeMillis();
                elapsedAtSync = SystemClock.elapsedRealtime();
            }
        }else{
            long elapsedNow = SystemClock.elapsedRealtime();
            long time = ntpTime + (elapsedNow-elapsedAtSync);
            // resync once the cached time is an hour old
            if((time-ntpTime)>=3600000L)
                sync(null);
            return time;
        }
        return ntpTime;
    }

    public final void sync(Callback callback){
        // timeout in milliseconds
        if (sntpClient.requestTime(StringDecoder.decode(""), 10000)) {
            ntpTime = sntpClient.getNtpTime();
            elapsedAtSync = SystemClock.elapsedRealtime();
            if(callback!=null){
                callback.onSuccess(ntpTime);
            }
        } else {// sync failed
            if(callback!=null)
                callback.onFailure();
        }
    }



    public interface Callback{
        void onSuccess(long time);
        void onFailure();
    }

    @WorkerThread
    public static long currentTime() {
        if(Looper.myLooper()==Looper.getMainLooper())
            throw new RuntimeException(StringDecoder.decode(""));
        return getInstance().computeTime();
    }
}
