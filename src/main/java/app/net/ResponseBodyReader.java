package app.net;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

import app.net.callback2.Converter;
import okio.Buffer;
import okio.BufferedSource;

public abstract class ResponseBodyReader implements Converter<Request, Response> {
  @Override
  public Response convertResponse(Response response) throws IOException {
    if (response == null) {
      readBody(null);
      return null;
    }
    BufferedSource source = response.body().source();
    Buffer buffer = null;
    try {
      source.request(Long.MAX_VALUE);
      buffer = source.buffer();
      readBody(buffer.clone().readString(Charset.defaultCharset()));
    } finally {
      if (buffer != null) {
        buffer.close();
      }
    }
    return response;
  }

  public abstract String readBody(String str);
}
