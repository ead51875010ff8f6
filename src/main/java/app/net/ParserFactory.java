package app.net;

import android.content.Context;

import app.net.callback2.Request2;
import app.net.callback2.RequestBuilder;

public class ParserFactory {
  public Context context;

  public static <T> Request2 create(Context context) {
    return new OkHttpTask(context);
  }

  public static ParserFactory forContext(Context context) {
    ParserFactory factory = new ParserFactory();
    factory.context = context;
    return factory;
  }

  public RequestBuilder newBuilder() {
    return create(context).createBuilder();
  }
}
