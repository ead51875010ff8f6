package app.common2;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可锁定的ViewPager容器
 * 通过swipeEnabled标志控制ViewPager的滑动功能
 * 继承自系统ViewPager并重写关键的滑动和触摸相关方法
 */
public class LockableViewPager extends ViewPager {

    /**
     * 滑动功能锁定标志位
     * true表示允许滑动,false表示禁止滑动
     */
    public boolean swipeEnabled = true;

    /**
     * 构造函数
     * @param context 上下文对象
     */
    public LockableViewPager(Context context) {
        super(context);
    }

    /**
     * 重写水平滚动检查方法
     * 仅当滑动功能启用时才允许原有的水平滚动逻辑
     * @param direction 滚动方向
     * @return 如果允许滚动返回父类结果,否则返回false
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // The check short-circuits, so while swipeEnabled is false the parent is never asked and
        // nested scroll checks treat this pager as unscrollable.
        return swipeEnabled && super.canScrollHorizontally(direction);
    }

    /**
     * 重写垂直滚动检查方法
     * 仅当滑动功能启用时才允许原有的垂直滚动逻辑
     * @param direction 滚动方向
     * @return 如果允许滚动返回父类结果,否则返回false
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return swipeEnabled && super.canScrollVertically(direction);
    }

    /**
     * 重写事件拦截方法
     * 仅当滑动功能启用时才允许原有的事件拦截逻辑
     * @param event 触摸事件
     * @return 如果允许拦截返回父类结果,否则返回false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views get the gesture instead of starting a page drag. The
        // flag is read per event, so toggling it affects the next gesture.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    /**
     * 重写触摸事件处理方法
     * 仅当滑动功能启用时才处理原有的触摸事件逻辑
     * @param event 触摸事件
     * @return 如果允许处理返回父类结果,否则返回false
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
