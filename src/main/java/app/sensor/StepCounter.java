package app.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import ads.util.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import java.util.HashMap;
import java.util.Map;

public class StepCounter implements SensorEventListener {
    public float[] accelValues = new float[3];
    public float[] history = new float[4];
    public int historyCount=0;
    public boolean aboveThreshold=false;
    public int risingCount=0;
    public int fallingCount=0;
    public boolean wasAbove=false;
    public float peakValue=0;
    public float troughValue=0;
    public long lastStepMillis=0;
    public long prevStepMillis=0;
    public long nowMillis=0;
    public float magnitude=0;
    public float lastMagnitude=0;
    public float stepThreshold=2.0f;
    public int minStepInterval=250;
    public int burstCount=0;
    public ChangeListener listener;
    public Context context;
    public int steps=0;
    public long prevEventMillis=0;
    public long lastEventMillis=0;
    public String dateKey;

    public StepCounter(Context ctx, ChangeListener cb) {
        StringDecoder.decode("");
        this.context = ctx;
        this.listener = cb;
        WakeLockHelper.acquireWakeLock(ctx);
        steps = (int)PrefStore.getCount();
        dateKey = PrefStore.getDate();
        Map<String,String> entryBuffer = new HashMap<>();
        entryBuffer.put(StringDecoder.decode(""), String.valueOf(steps));
        entryBuffer.put(StringDecoder.decode(""), String.valueOf(dateKey));
        resetIfNewDay();
        registerReceivers();
        notifyListener();
    }
    @Override
    public void onAccuracyChanged(Sensor s,int a){}
    @Override
    public void onSensorChanged(SensorEvent e){
        if (Sensor.TYPE_ACCELEROMETER==e.sensor.getType()){
            for (int i=0;i<3;i++) accelValues[i]=e.values[i];
            magnitude=(float)Math.sqrt(accelValues[0]*accelValues[0]+accelValues[1]*accelValues[1]+accelValues[2]*accelValues[2]);
            onMagnitude(magnitude);
        }
    }

    // Picks the next step threshold from the average of the recent peak-to-trough swings
    public final float thresholdFor(float[] h,int c){
        float s=0;
        for(int i=0;i<c;i++) s+=h[i];
        float m=s/4f;
        if (m>=8) return 4.3f;
        if (m>=7&&m<8) return 3.3f;
        if (m>=4&&m<7) return 2.3f;
        if (m>=3&&m<4) return 2.0f;
        return 1.3f;
    }
    public final String currentDate(){return DateUtils.formatNow(((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern());}
    public final void onMagnitude(float m){
        if (lastMagnitude==0){
            lastMagnitude=m;
            return;
        }
        if (isPeakCrossing(m,lastMagnitude)){
            prevStepMillis=lastStepMillis;
            nowMillis=System.currentTimeMillis();
            if (nowMillis-prevStepMillis>=minStepInterval&&(peakValue-troughValue)>=stepThreshold){
                lastStepMillis=nowMillis;
                countStep();
            }
            if ((nowMillis-prevStepMillis)>=minStepInterval&&(peakValue-troughValue)>=1.3f){
                lastStepMillis=nowMillis;
                stepThreshold=updateThreshold(peakValue-troughValue);
            }
        }
        lastMagnitude=m;
    }

    public void setSteps(int val){
        resetSteps(val);
        steps =val;
        PrefStore.setCount((float)steps);
        dateKey = currentDate();
        PrefStore.setDate(dateKey);
        if (listener!=null) listener.onValue(steps);
    }

    public final boolean isPeakCrossing(float curr,float prev){
        wasAbove=aboveThreshold;
        if (curr>=prev){
            aboveThreshold=true;
            risingCount++;
        }else{
            fallingCount=risingCount;
            risingCount=0;
            aboveThreshold=false;
        }
        if (!aboveThreshold&&wasAbove&&(fallingCount>=2||prev>=20)){
            peakValue=prev;
            return true;
        }
        if (!wasAbove&&aboveThreshold){
            troughValue=prev;
        }
        return false;
    }
    public final float updateThreshold(float diff){
        float t=stepThreshold;
        if (historyCount>=4){
            t=thresholdFor(history,4);
            for (int i=1;i<4;i++) history[i-1]=history[i];
            history[3]=diff;
        }else{
            history[historyCount++]=diff;
        }
        return t;
    }

    public int getSteps(){return steps;}
    public final void resetSteps(int val){
        steps=val;
        burstCount=0;
        prevEventMillis=0;
        lastEventMillis=0;
    }

    public final void registerReceivers(){
        IntentFilter f=new IntentFilter();
        f.addAction(StringDecoder.decode(""));
        f.addAction(StringDecoder.decode(""));
        BroadcastReceiver r=new BroadcastReceiver(){
            @Override
            public void onReceive(Context c,Intent intent){
                if (StringDecoder.decode("").equals(intent.getAction())||StringDecoder.decode("").equals(intent.getAction())){
                    refresh(StepCounter.this);
                }
            }
        };
        context.registerReceiver(r,f);
    }

    public final synchronized void resetIfNewDay() {
        String now = currentDate();
        if (!now.equals(dateKey)) {
            WakeLockHelper.acquireWakeLock(context);
            steps = 0;
            PrefStore.setCount(0f);
            dateKey = currentDate();
            PrefStore.setDate(dateKey);
            resetSteps(0);
            if (listener != null) listener.onReset();
        }
    }

    // Steps are only counted once ten detections came at most three seconds apart
    public final void countStep(){
        prevEventMillis=lastEventMillis;
        lastEventMillis=System.currentTimeMillis();
        if ((lastEventMillis-prevEventMillis)<=3000){
            if (burstCount<9){
                burstCount++;
            }else if (burstCount==9){
                burstCount++;
                steps+=burstCount;
                PrefStore.setCount((float)steps);
                notifyListener();
            }else{
                steps++;
                PrefStore.setCount((float)steps);
                notifyListener();
            }
        }else{
            burstCount=1;
        }
    }
    public final void notifyListener() {
        resetIfNewDay();
        if (listener!=null) listener.onValue(steps);
    }
    public static void refresh(StepCounter c) { c.resetIfNewDay(); }
}
