package app.core;

/**
 * 回调接口
 *
 * @param <T> 回调参数类型
 */
public interface Callback2<T> {
    /**
     * Returns whether the callback actually ran.
     */
    boolean call(T t);
}
