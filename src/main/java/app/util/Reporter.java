package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

import static ads.util.StringDecoder.decode;
import app.analytics4.ResultListener;
import app.analytics4.ShuMengUtils;
import app.channel.info.impl.AppInfoWrapper;

public class Reporter {
    public static Random random = new Random(System.currentTimeMillis());
    public static int sampleRate;

    public static void report(Context ctx, AppInfoWrapper info, String event) {
        if (info == null) return;
        String pkg = info.getPackageName();
        if (TextUtils.isEmpty(pkg)) return;
        if (random.nextInt(100) > sampleRate) return;
        ShuMengUtils.report(decode("DhY="), pkg);
        ShuMengUtils.report(ctx, event, String.valueOf(info.getVersionCode()), pkg, new ResultListener() {
            @Override
            public void handler(String result) {

            }
        });
    }
}
