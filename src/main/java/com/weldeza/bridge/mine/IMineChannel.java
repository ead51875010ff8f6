package com.weldeza.bridge.mine;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IMineChannel extends IProvider {
    String getPref(Context ctx, String key);

    Fragment getMineFragment();

    void refreshMine();

    boolean isRealNameVerified();

    void checkRealName(Activity act, Function1<? super Boolean, Unit> callback);

    void loadAccount(boolean b, Function1<? super AccountInfo, Unit> callback);

    void queryRank(String username, Function2<? super Integer, ? super Integer, Unit> callback);

    void checkLogin(Context ctx, Function1<? super Boolean, Unit> callback);

    void submitSteps(Context ctx, int steps, int i2, double dist, String code, Function1<? super Boolean, Unit> callback);
    void submitSteps(Context ctx, int steps, int i2, double dist, String dt, String code, Function1<? super Boolean, Unit> callback);
}
