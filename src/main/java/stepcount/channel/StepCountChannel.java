package stepcount.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import java.util.Map;

import app.sensor.StepCountManager;

@Route(path = "/ruxJHPsc/StepCountChannel")
public final class StepCountChannel implements IStepCounterChannel {

  @Override
  public void init(Context context) {
    IStepCounterChannel.IStepCounterChannelDefaults.init(this, context);
  }

  @Override
  public void setInterval(long millis) {
    StepCountManager.INSTANCE.setIntervalMillis(millis);
  }

  @Override
  public int getStepCount() {
    return StepCountManager.INSTANCE.getStepCount();
  }

  @Override
  public Map<String, Integer> getStepHistory() {
    return StepCountManager.INSTANCE.getStepHistory();
  }
}
