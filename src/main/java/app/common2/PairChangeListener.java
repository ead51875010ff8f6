/*
 * Callback taking two int values when they change together.
 */
package app.common2;

/**
 * 两个整数值变化时的回调
 */
public interface PairChangeListener {
    void onPairChanged(int value1, int value2);
}
