package app.session.net;

import android.content.Context;

import java.io.IOException;

import ads.util.StringDecoder;
import app.device2.CryptoUtils;
import app.login.session.DataRecord;
import app.net.callback2.Converter;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Signs the login SDK's requests with the app's key: the body of a request (header "sign"), or a path for an account. */
public class RequestSigner implements Converter<Request, Response> {
    public final Context context;

    public RequestSigner(Context context) {
        this.context = context;
    }

    @Override
    public Request convertRequest(Request request) {
        Buffer buffer = new Buffer();
        try {
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
        } catch (IOException e) {
            // If the body cannot be written out, the request goes on without a sign header.
            return request;
        }
        // Signs the serialised body; any later change to the body breaks the match.
        return request.newBuilder().header("sign", CryptoUtils.sign(buffer.readUtf8(), StringDecoder.getKey())).build();
    }

    @Override
    public Response convertResponse(Response response) {
        return response;
    }

    /** The path with the account's signature added as its "sign" parameter. */
    public static String sign(Context context, DataRecord record, String path) {
        String sign = CryptoUtils.sign(path + record.name, StringDecoder.getKey());
        // For example, "a/b" becomes "a/b?sign=…" and "a/b?x=1" becomes "a/b?x=1&sign=…"; the
        // signature covers path plus record.name.
        return path + (path.contains("?") ? "&" : "?") + "sign=" + sign;
    }
}
