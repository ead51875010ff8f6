package com.weldeza.bridge.stepcounter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface IStepCounterChannel extends IProvider {
    void setInterval(long l);

    int getStepCount();
    Map<String, Integer> getStepHistory();

    public static final class IStepCounterChannelDefaults {
        public static void init(IStepCounterChannel channel, Context context) {
        }
    }
}
