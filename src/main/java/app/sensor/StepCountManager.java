package app.sensor;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import app.pair.LongPair;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import app.chart.StepCounterService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class StepCountManager {

  private static final String stepCountKey = StringDecoder.decode("");
  private static final String stepDataKey = StringDecoder.decode("");
  private static final String dataKey = StringDecoder.decode("");
  private static final String dataBackupKey = StringDecoder.decode("");
  private static final String dateKey = StringDecoder.decode("");
  private static final String dateBackupKey = StringDecoder.decode("");
  private static final String lastKey = StringDecoder.decode("");
  private static final String lastBackupKey = StringDecoder.decode("");

  static {
    // results are unused
    StringDecoder.decode("");
    StringDecoder.decode("");
  }

  private static IStepCounterInterface stepCounter;
  private static int stepBase;
  private static long intervalMillis = 1800000L;

  private static final String separator = StringDecoder.decode("");

  public static final StepCountManager INSTANCE = new StepCountManager();

  @SuppressLint("HandlerLeak") private static final Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          if (msg.what == 1) {
            try {
              final IStepCounterInterface sc = stepCounter;
              stepBase = sc == null ? 0 : sc.getStepCount();
              INSTANCE.recordSteps(INSTANCE.getStepCount());
              EventBus.getDefault().post(new LongPair(INSTANCE.getStepCount(), System.currentTimeMillis()));
              removeMessages(1);
              sendEmptyMessageDelayed(1, intervalMillis);
            } catch (Exception e) {
              // a failed update is skipped
            }
          }
        }
      };

  private static final SimpleDateFormat dateFormat =
      (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());

  private static volatile boolean started;

  public final Map<String, Integer> getStepHistory() {
    final Map<String, Integer> result = new LinkedHashMap<>();
    final String stepData = StorageHolder.accessor.getString(stepDataKey, "");
    final String data = StorageHolder.accessor.getString(dataKey, "");
    final String dataBackup = StorageHolder.accessor.getString(dataBackupKey, "");
    final String date = StorageHolder.accessor.getString(dateKey, "");
    final String dateBackup = StorageHolder.accessor.getString(dateBackupKey, "");
    final String last = StorageHolder.accessor.getString(lastKey, "");
    final String lastBackup = StorageHolder.accessor.getString(lastBackupKey, "");
    if (stepData != null && !stepData.isEmpty()) {
      List<String> split = StringsKt.split(stepData, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (data != null && !data.isEmpty()) {
      List<String> split = StringsKt.split(data, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (dataBackup != null && !dataBackup.isEmpty()) {
      List<String> split =
          StringsKt.split(dataBackup, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (date != null && !date.isEmpty()) {
      List<String> split = StringsKt.split(date, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (dateBackup != null && !dateBackup.isEmpty()) {
      List<String> split =
          StringsKt.split(dateBackup, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (last != null && !last.isEmpty()) {
      List<String> split = StringsKt.split(last, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    if (lastBackup != null && !lastBackup.isEmpty()) {
      List<String> split =
          StringsKt.split(lastBackup, new String[] {separator}, false, 0);
      result.put(split.get(0), Integer.parseInt(split.get(1)));
    }
    return result;
  }

  public final void setIntervalMillis(long intervalMillis) {
    if (StepCountManager.intervalMillis == intervalMillis) {
      return;
    }
    handler.removeMessages(1);
    StepCountManager.intervalMillis = intervalMillis;
    if (intervalMillis == 30000L) {
      handler.sendEmptyMessage(1);
    } else {
      handler.sendEmptyMessageDelayed(1, intervalMillis);
    }
  }

  public final void start(Context context) {
    if (started) {
      return;
    }
    try {
      final Intent intent = new Intent(context, StepCounterService.class);
      context.startService(intent);
      context.bindService(
          intent,
          new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
              stepCounter = IStepCounterInterface.Stub.asInterface(service);
              handler.sendEmptyMessage(1);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {}
          },
          Context.BIND_AUTO_CREATE);
      handler.sendEmptyMessageDelayed(1, intervalMillis);
    } catch (Exception e) {
      // the service could not be started or bound
    }
    started = true;
  }

  public final int getStepCount() {
    return StorageHolder.accessor.getInt(stepCountKey, 450) + stepBase;
  }

  public final void recordSteps(int data) {
    final String date = dateFormat.format(new Date());
    final String stepData = StorageHolder.accessor.getString(stepDataKey, "");
    if (stepData == null || stepData.isEmpty()) {
      StorageHolder.accessor
          .putInt(stepCountKey, Random.Default.nextInt(1000, 2000));
      StorageHolder.accessor.putString(stepDataKey, date + "/" + data);
    } else {
      if (!stepData.startsWith(date + "/")) {
        StorageHolder.accessor
            .putInt(stepCountKey, Random.Default.nextInt(200, 500));
        StorageHolder.accessor.putString(stepDataKey, date + "/" + data);
        // shift the stored days by one slot, oldest first
        StorageHolder.accessor.putString(
            lastBackupKey, Objects.requireNonNull(StorageHolder.accessor.getString(lastKey, "")));
        StorageHolder.accessor.putString(
            lastKey, Objects.requireNonNull(StorageHolder.accessor.getString(dateBackupKey, "")));
        StorageHolder.accessor.putString(
            dateBackupKey, Objects.requireNonNull(StorageHolder.accessor.getString(dateKey, "")));
        StorageHolder.accessor.putString(
            dateKey, Objects.requireNonNull(StorageHolder.accessor.getString(dataBackupKey, "")));
        StorageHolder.accessor.putString(
            dataBackupKey, Objects.requireNonNull(StorageHolder.accessor.getString(dataKey, "")));
        StorageHolder.accessor.putString(dataKey, stepData);
      } else if (Integer.parseInt(
              StringsKt.split(stepData, new String[] {separator}, false, 0).get(1))
          != data) {
        StorageHolder.accessor.putString(stepDataKey, date + "/" + data);
      }
    }
  }
}
