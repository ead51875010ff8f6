package app.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import ads.util.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import java.util.HashMap;

public class BatteryMonitor implements SensorEventListener {
    static {
        StringDecoder.decode("");
    }

    public Context context;
    public ChangeListener listener;
    public String lastDate;
    public int baseline = 0;
    public int delta =0;
    public boolean firstReport = true;
    public boolean pendingReset =false;
    public boolean awaitingFirst=true;
    public boolean forceReset =false;
    public boolean keepAwake = false;
    public float lastValue =0f;
    public int lastRaw =0;
    public int reportedDelta =0;
    public int reportedBase =0;
    public long sampleCount =0;
    // Logs the current counter state every five minutes
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                HashMap<String, String> logBuffer = new HashMap<>();
                logBuffer.put(StringDecoder.decode(""), String.valueOf(reportedDelta));
                logBuffer.put(StringDecoder.decode(""), String.valueOf(lastRaw));
                logBuffer.put(StringDecoder.decode(""), String.valueOf(lastValue));
                logBuffer.put(StringDecoder.decode(""), String.valueOf(reportedBase));
                logBuffer.put(StringDecoder.decode(""), String.valueOf(sampleCount));
                int batteryLevel = readCapacity();
                if (batteryLevel != -1) {
                    logBuffer.put(StringDecoder.decode(""), String.valueOf(batteryLevel));
                }
                logBuffer.put(StringDecoder.decode(""), String.valueOf(isScreenOn2()));
                Log.e(StringDecoder.decode(""), logBuffer.toString());
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 300000L);
            }
            return false;
        }

    });
    public BatteryMonitor(Context ctx, ChangeListener listener, boolean resetOnStart, boolean keepScreenOn) {
        this.context = ctx;
        this.forceReset = resetOnStart;
        this.keepAwake = keepScreenOn;
        this.listener = listener;
        WakeLockHelper.acquireWakeLock(ctx);
        delta = (int)PrefStore.getCount();
        firstReport = PrefStore.getFirst();
        lastDate = PrefStore.getDate();
        baseline = (int)PrefStore.getDelta();
        pendingReset = PrefStore.isEnabled();
        boolean locked = isTimeLocked();
        if (keepAwake || locked) {
            pendingReset=true;
            PrefStore.setEnabled(true);
        }
        resetIfNewDay();
        registerReceivers();
        notifyListener();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,300000L);
    }
    @Override
    public void onAccuracyChanged(Sensor sensor,int accuracy){}
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int raw = (int)event.values[0];
            if (firstReport) {
                setBaseline(raw);
            } else if (pendingReset || checkFirstReading(raw)) {
                updateDelta(raw);
            }
            delta = raw - baseline;
            // The sensor total went below the baseline, so start over from it
            if (delta <0) {
                setBaseline(raw);
            }
            PrefStore.setCount((float)delta);
            PrefStore.setTime(SystemClock.elapsedRealtime());
            PrefStore.setBase((float)raw);
            lastValue = event.values[0];
            lastRaw = raw;
            reportedDelta = delta;
            reportedBase = baseline;
            notifyListener();
            if (sampleCount ==0) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 800L);
            }
            sampleCount++;
        }
    }
    public final synchronized void resetIfNewDay(){
        if (!currentDate().equals(lastDate)||forceReset){
            WakeLockHelper.acquireWakeLock(context);
            PrefStore.setDate(lastDate = currentDate());
            firstReport=true;
            PrefStore.setFirst(true);
            pendingReset=false;
            PrefStore.setEnabled(false);
            keepAwake=false;
            forceReset=false;
            delta =0;
            PrefStore.setCount((float)delta);
            sampleCount =0;
            reportedDelta = delta;
            if (listener!=null) listener.onReset();
        }
    }
    public final boolean checkFirstReading(int raw) {
        if (awaitingFirst) {
            awaitingFirst = false;
            if (raw < PrefStore.getBase()) {
                return true;
            }
        }
        return false;
    }
    public final void setBaseline(int raw) {
        delta =0;
        firstReport=false;
        PrefStore.setFirst(false);
        baseline = raw;
        PrefStore.setDelta((float)baseline);
        reportedDelta = delta;
        reportedBase = baseline;
    }

    public final boolean isTimeLocked() {
        return PrefStore.getTime() > SystemClock.elapsedRealtime();
    }
    public final int readCapacity() {
        BatteryManager bm = context.getSystemService(BatteryManager.class);
        int cap = -1;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) cap = bm.getIntProperty(4);
        return cap;
    }
    public final void updateDelta(int raw) {
        baseline = raw -(int)PrefStore.getCount();
        PrefStore.setDelta((float)baseline);
        pendingReset=false;
        PrefStore.setEnabled(false);
    }
    public final String currentDate(){
        return DateUtils.formatNow(((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern());
    }
    public int loadBaseline() { delta =(int)PrefStore.getCount(); return delta; }
    public final boolean isScreenOn2(){
        PowerManager pm =context.getSystemService(PowerManager.class);
        return pm.isScreenOn();
    }
    public final void registerReceivers(){
        IntentFilter f = new IntentFilter();
        f.addAction(StringDecoder.decode(""));
        f.addAction(StringDecoder.decode(""));
        BroadcastReceiver r = new BroadcastReceiver(){
            @Override
            public void onReceive(Context c, Intent intent){
                if (StringDecoder.decode("").equals(intent.getAction())|| StringDecoder.decode("").equals(intent.getAction())){
                    resetIfNewDay();
                }
            }
        };
        context.registerReceiver(r,f);
    }
    public final void notifyListener() {
        resetIfNewDay();
        if (listener!=null) listener.onValue(delta);
    }
}
