package ads.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.ads.IAdsChannel;

import app.sdk.IdsGroupF;
import app.sdk.SdkInitializer;
import app.lookup.ViewManager;
import app.ui.window.WindowHelper;
import ads.util.StringDecoder;
import ads.config.EventCallbacks;

/**
 * 广告渠道实现：各方法按编码的标签，通过 ViewManager 展示、关闭或查询对应的视图。
 * 调用 *WithDefaults 时，倒数第二个参数是掩码，标出哪些参数取默认值。
 */
@Route(path = "/ruxJHPa/AdsChannel")
public final class AdsChannelImpl implements IAdsChannel {

    @Override
    public void init(Context application) {
    }

    /**
     * 展示悬浮视图
     * @param type 为 0 或 2 时使用各自的标签，其余使用默认标签
     * @param containerView 容器
     * @param offsetY 距离 containerView 的偏移
     */
    @Override
    public void ¢(int type, ViewGroup containerView, int offsetY) {
        String tag = "";
        switch (type) {
            case 0:
                tag = StringDecoder.decode("");
                break;
            case 2:
                tag = StringDecoder.decode("");
                break;
            default:
                tag = StringDecoder.decode("");
        }
        ViewManager.INSTANCE.showInContainer(tag, containerView, offsetY);
    }

    /**
     * 展示悬浮视图
     * @param type 为 0 或 2 时使用各自的标签，其余使用默认标签
     * @param containerView 容器，其上下文为 Activity 时一并传入
     * @param offsetY 距离 containerView 的偏移
     * @param callbacks 事件监听
     */
    @Override
    public void ¢(int type, boolean isHorizontal, ViewGroup containerView, int offsetY, EventCallbacks callbacks) {

        String tag = "";

        switch (type) {
            case 0:
                tag = StringDecoder.decode("");
                break;
            case 2:
                tag = StringDecoder.decode("");
                break;
            default:
                tag = StringDecoder.decode("");
        }

        Context context = containerView != null ? containerView.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, tag, containerView, false, isHorizontal, offsetY, callbacks, 8, null);
    }

    @Override
    public void ¢(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void ¢(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void ¢(Class<?> activityClass) {
        SdkInitializer.INSTANCE.ensureInitialized();
        ViewManager.INSTANCE.registerActivityClass(activityClass);
    }

    /**
     * 将视图附加到 WindowManager 上
     * @return 成功添加时为 true
     */
    @Override
    public boolean ¢(Activity activity, View view) {
        return WindowHelper.SingletonHolder.INSTANCE.get().addView(activity, view);
    }

    /**
     * 将视图附加到 WindowManager 上
     * @return 成功添加时为 true
     */
    @Override
    public boolean ¢(Context context, Activity activity, View view) {
        return WindowHelper.SingletonHolder.INSTANCE.get().addContextView(context, activity, view);
    }

    /**
     * 加载布局视图，context 为空时返回 null
     */
    @Override
    public View £(Context context) {
        if (context == null) {
            return null;
        }
        return LayoutInflater.from(context).inflate(IdsGroupF.LAYOUT, null);
    }

    @Override
    public void £(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void £(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void ¤(int type) {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, type, 2, null);
    }

    @Override
    public void ¤(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void ¤(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void ¥(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void ¥(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void ª(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void ª(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void µ(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void µ(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void º() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void º(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void º(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void À() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void À(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void À(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Á() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Á(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Á(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Â() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Â(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Â(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Ã() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ã(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Ã(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Ä() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ä(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void Ä(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Å() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Å(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Å(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Æ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Æ(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void Æ(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void Ç() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void Ç(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, true, 0, callback, 36, null);
    }

    @Override
    public void Ç(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void È() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void È(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void È(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void É() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void É(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void É(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Ê() {
        SdkInitializer.INSTANCE.applySegmentInfo();
    }

    @Override
    public void Ê(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Ê(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, true, 0, callbacks, 32, null);
    }

    @Override
    public void Ë() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ë(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Ë(ViewGroup viewGroup, EventCallbacks callbacks) {
        Context context = viewGroup != null ? viewGroup.getContext() : null;
        ViewManager.showWithDefaults(ViewManager.INSTANCE, context instanceof Activity ? (Activity) context : null, StringDecoder.decode(""), viewGroup, true, false, 0, callbacks, 48, null);
    }

    @Override
    public void Ì() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ì(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Í(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Î(Activity activity, EventCallbacks callback) {
        ViewManager.showWithDefaults(ViewManager.INSTANCE, activity, StringDecoder.decode(""), null, true, false, 0, callback, 52, null);
    }

    @Override
    public void Ï() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ñ() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void Ó() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ö() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ø() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void Ù() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 1, 2, null);
    }

    @Override
    public void Û() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void Ü() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ý() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Þ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ß() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void á() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void â() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ã() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ä() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public boolean å() {
        return ViewManager.INSTANCE.isShowing(StringDecoder.decode(""));
    }

    @Override
    public void æ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void è() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public boolean é() {
        return ViewManager.INSTANCE.isShowing(StringDecoder.decode(""));
    }

    @Override
    public void ê() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ì() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void í() {
        SdkInitializer.INSTANCE.updatePrivacy();
    }

    @Override
    public void î() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ï() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ð() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ñ() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ó() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ô() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void õ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ö() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void ø() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ù() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ü() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void þ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    /**
     * 关闭三个悬浮视图标签对应的 View
     */
    @Override
    public void ÿ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ā() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void ă() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ą() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }

    @Override
    public void Ć() {
        ViewManager.removeWithDefaults(ViewManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void Ĉ() {
        ViewManager.INSTANCE.dismiss(StringDecoder.decode(""));
    }
}
