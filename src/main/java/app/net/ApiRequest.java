package app.net;

import java.util.List;

import app.net.callback2.Callback2;
import app.net.callback2.Converter;
import app.net.callback2.RequestBuilder;
import app.net.callback2.ResponseParser;

public abstract class ApiRequest<T> implements RequestBuilder<T> {
  public String url;
  public int method;
  public T body;
  public app.net.callback2.Request2 parser;
  public Callback2 converter;
  public List<Converter> converters;
  public ResponseParser responseReader;

  public ApiRequest(app.net.callback2.Request2 parser) {
    this.parser = parser;
  }
}
