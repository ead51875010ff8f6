package app.net.callback;

import app.callback2.Request2;

/**
 * <p>异步API调用接口</p>
 * <p>用两种方法实现{@link AsyncCall}:</p>
 * <ul>
 *     <li>直接实现AsyncCall，适用于自定义代码实现请求.</li>
 *     <li>实现{@link app.net.callback.retrofit.BaseAsyncCall}, 适用于基于retrofit接口实现请求.</li>
 * </ul>
 */
public interface AsyncCall<T> {
    void start(Request2<T> call);

    void cancel();
}
