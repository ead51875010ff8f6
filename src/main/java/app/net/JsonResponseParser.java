package app.net;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.login.Analytics;
import app.net.callback2.ResponseParser;

public abstract class JsonResponseParser<T> implements ResponseParser<T> {
  public JSONObject json;
  public int code;
  public String message;
  public Context context;

  public JsonResponseParser(Context context) {
    this.context = context.getApplicationContext();
  }

  public abstract T parse(String str) throws ApiException;

  @Override
  public T parse(boolean k, String str) throws ApiException {
    if (str == null || str.isEmpty()) {
      throw new ApiException(-4115, ads.util.StringDecoder.decode(""));
    }
    try {
      json = new JSONObject(str);
      code = json.optInt(ads.util.StringDecoder.decode(""), -4112);
      message = json.optString(ads.util.StringDecoder.decode(""));
      if (code == 0 || code == -4112) {
      } else {
        if (Analytics.getErrorListener() != null) {
          Analytics.getErrorListener().onError(context, code, message);
        }
        throw new ApiException(code, message);
      }
    } catch (JSONException je) {
      throw new ApiException(-4115, "");
    }
    return parse(str);
  }
}
