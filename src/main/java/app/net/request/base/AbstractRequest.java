/*
 * Base request that keeps its params and one ResultCallback and forwards each delivery to that
 * callback. Once cancel sets state to 1, deliverResult and deliverError drop every delivery, and
 * with no callback set they drop it as well.
 */
package app.net.request.base;

import ads.util.StringDecoder;
import app.callback2.Request2;
import app.callback2.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractRequest<T> implements Request2<T> {
    public Request2.RequestParams params;
    public ResultCallback<T> callback;

    static {
        new Defaults(null);
    }

    /**
     * Null params throw here, so getParams returns null only if the public field is later set to
     * null.
     */
    public AbstractRequest(RequestParams params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode("FxMeEAoB"));
        this.params = params;
    }

    // 1 once cancel() was called; callbacks are skipped from then on
    public int state = 0;


    @Override
    public void cancel() {
        this.state = 1;
    }

    @Override
    public RequestParams getParams() {
        return this.params;
    }

    @Override
    public void deliverResult(T data) {
        ResultCallback<T> target = this.callback;
        if (target != null) {
            if (this.state == 1) {
                target = null;
            }

            if (target != null) {
                target.onResult(data);
            }
        }

    }

    @Override
    public void deliverError(T result, int code, String tag) {
        // The tag is checked before the cancel and callback checks, so a null tag throws even on a
        // cancelled request or one without a callback.
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode("CgEL"));
        ResultCallback<T> target = this.callback;
        if (this.state == 1) {
            target = null;
        }

        if (target != null) {
            target.onError(result, code, tag);
        }

    }

    @Override
    public void setCallback(ResultCallback<T> callback) {
        // Replaces any earlier callback; a null callback throws.
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("BBMAHQUTDxo="));
        this.callback = callback;
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }

}
