package network.client;

import app.callback2.Request2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 请求调度器接口
 *
 * 用于处理请求结果的分发和管理
 */
public interface Dispatcher {

    /**
     * 分发成功结果
     *
     * @param call    原始请求
     * @param data    返回的数据
     * @param handler 处理函数
     * @return 是否已处理该结果
     */
    <T> boolean dispatch(Request2<T> call, T data, Function3<? super T, ? super Integer, ? super String, Unit> handler);

    /**
     * 分发错误信息
     *
     * @param call 原始请求
     * @param code 错误码
     * @param msg  错误消息
     * @return 是否已处理该错误
     */
    <T> boolean dispatch(Request2<T> call, int code, String msg);
}
