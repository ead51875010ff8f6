package app.net;

import android.content.Context;

import app.net.callback2.Request2;

public class ParserFactory {
  public static <T> Request2 create(Context context) {
    return new OkHttpTask(context);
  }
}
