package app.db.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.FormBody;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.core.login.Analytics;
import app.device.AppInfo;
import app.device.entry.DeviceRegistry;
import app.device.entry.DeviceRegistry.DeviceEntry;
import app.device2.CryptoUtils;
import app.device2.DeviceInfo;
import app.device2.ReflectUtils;
import app.device2.SecurityChecks;
import app.device2.SignHelper;
import app.storage2.StorageHolder;
import ads.util.StringDecoder;

public class ApiParams {
  @Deprecated
  public static void startActivity(Context context, Intent intent) {
    startActivity(context, intent, false);
  }

  @Deprecated
  public static void startActivity(Context context, Intent intent, boolean showErrors) {
    if (context == null) {
      return;
    }
    if (intent == null) {
      return;
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      if (showErrors) {
        throw e;
      }
    }
  }

  public static void startActivityForResult(Activity context, Intent intent, int
      requestCode) {
    startActivityForResult(context, intent, requestCode, false);
  }

  public static void startActivityForResult(Activity context, Intent intent, int
      requestCode, boolean showErrors) {
    if (context == null) {
      return;
    }
    if (intent == null) {
      return;
    }
    try {
      context.startActivityForResult(intent, requestCode);
    } catch (Exception e) {
      if (showErrors) {
        throw e;
      }
    }
  }

  public static String getDeviceJson() {
    try {
      JSONArray jsonArray = new JSONArray();
      ArrayList<DeviceEntry> devices = DeviceRegistry.getDevices();
      if (devices.isEmpty()) {
        return jsonArray.toString();
      }
      for (int i = 0, size = devices.size(); i < size; i++) {
        JSONObject item = new JSONObject();
        DeviceEntry device = devices.get(i);
        String diversifier = ByteString.encodeUtf8(device.id).base64();
        item.put(ads.util.StringDecoder.decode(""), device.key);
        item.put(ads.util.StringDecoder.decode(""), diversifier);
        item.put(ads.util.StringDecoder.decode(""), device.value);
        jsonArray.put(item);
      }
      return jsonArray.toString();
    } catch (Exception e) {
      //ignore
    }
    return null;
  }

  public static String randomString(int length) {
    String str = ads.util.StringDecoder.decode("");
    Random random = new Random();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < length; i++) {
      int num = random.nextInt(62);
      buf.append(str.charAt(num));
    }
    return buf.toString();
  }

  public static synchronized String getChannelId(Context context) {
    String channel = Analytics.getInstance().getChannelId();
    try {
      if (TextUtils.isEmpty(channel) ||
          TextUtils.equals(channel, AppInfo.getDefaultChannel())) {
        String id = AppInfo.getChannelId();
        if (!TextUtils.isEmpty(id)) {
          channel = id;
        }
      }
    } catch (Exception e) {
      //ignore
    }
    return channel;
  }

  public static String encode(Context context, Bundle bundle) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    if (!bundle.containsKey(ads.util.StringDecoder.decode(""))) {
      String state = getStoredValue(context);
      bundle.putString(ads.util.StringDecoder.decode(""), state);
    }
    if (!bundle.containsKey(ads.util.StringDecoder.decode(""))) {
      String data = getDeviceJson();
      bundle.putString(ads.util.StringDecoder.decode(""), data);
    }
    if (!bundle.containsKey(ads.util.StringDecoder.decode(""))) {
      String deviceId = DeviceInfo.getDeviceId(context);
      bundle.putString(ads.util.StringDecoder.decode(""), deviceId);
    }
    StringBuilder nonSignString = new StringBuilder();
    boolean swap = true;
    for (String key : bundle.keySet()) {
      if (TextUtils.isEmpty(key)) {
        continue;
      }
      String value = bundle.getString(key);
      if (swap) {
        swap = false;
      } else {
        nonSignString.append(ads.util.StringDecoder.decode(""));
      }
      nonSignString.append(key);
      nonSignString.append(ads.util.StringDecoder.decode(""));
      nonSignString.append(value);
    }
    String key = StringDecoder.getKey();
    String rtn = nonSignString.toString();
    String signString = CryptoUtils.encode(CryptoUtils.sign(rtn, key));
    try {
      return URLEncoder.encode(signString, Charset.defaultCharset().name());
    } catch (Exception e) {
    }
    return "";
  }

  public static FormBody.Builder addCommonParams(Context context, FormBody.Builder
      builder) {
    if (builder == null) {
      return null;
    }
    String appId = Analytics.getInstance().getAppId();
    builder.add(ads.util.StringDecoder.decode(""), appId);
    String versionCode = String.valueOf(Analytics.getInstance()
        .getVersionCode());
    builder.add(ads.util.StringDecoder.decode(""), versionCode);
    String token = getToken(context);
    if (!TextUtils.isEmpty(token)) {
      builder.add(ads.util.StringDecoder.decode(""), token);
    }
    try {
      boolean check = SecurityChecks.isAsyncRiskDetected(context);
      builder.add(ads.util.StringDecoder.decode(""), String.valueOf(check ? 1 : 0));
    } catch (Throwable e) {/*ignore*/}
    // a failure while adding the query also skips the referrer
    try {
      if (Analytics.getInstance() != null) {
        Bundle extras = Analytics.getInstance().getExtras();
        builder.add(ads.util.StringDecoder.decode(""), encode(context, extras));
      }
      String referrer = StorageHolder.INSTANCE.getString(ads.util.StringDecoder.decode(""), null);
      if (!TextUtils.isEmpty(referrer)) {
        builder.add(ads.util.StringDecoder.decode(""), referrer);
      }
    } catch (Throwable e1) {
    }
    String secret = Analytics.getInstance().getSecret();
    String channel = getChannelId(context);
    String sign = SignHelper.getInstance().sign(context, secret, channel, "");
    builder.add(ads.util.StringDecoder.decode(""), sign);
    return builder;
  }

  public static void closeQuietly(Cursor c) {
    try {
      if (c != null) {
        c.close();
      }
    } catch (Throwable e) {
      //ignore
    }
  }

  public static String getToken(Context context) {
    String token = null;
    try {
      token = Analytics.getInstance().getToken();
    } catch (Exception e) {
      // fall back to looking the token up by reflection
      try {
        String token_clazz = ads.util.StringDecoder.decode("");
        String token_method = ads.util.StringDecoder.decode("");
        token = (String) ReflectUtils.invokeMethod(null, token_clazz,
            token_method, new Class[]{Context.class}, new Object[]{context});
      } catch (Exception e2) {//ignore
      }
    }
    return token;
  }

  public static boolean isIgnoredCode(int code) {
    if (Analytics.getInstance() == null) {
      return false;
    }
    int[] codes = Analytics.getInstance().getIgnoredCodes();
    if (codes == null) {
      return false;
    }
    for (int ignored : codes) {
      // -4900 matches every code
      if (ignored == -4900 || ignored == code) {
        return true;
      }
    }
    return false;
  }

  public static String getStoredValue(Context context) {
    SharedPreferences sp = context.getSharedPreferences(context.getPackageName()
        + ads.util.StringDecoder.decode(""), Context.MODE_PRIVATE);
    return sp.getString(ads.util.StringDecoder.decode(""), "");
  }
}
