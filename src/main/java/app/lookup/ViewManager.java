/*
 * Keeps a process-wide map from ad slot key to one ad adapter, and builds adapters of several
 * types from a per-slot config string made of a type, a separator and a resource id. A show call
 * first reuses the adapter already stored under the key, reconfiguring it and calling load.
 * Otherwise it resolves the config through parseConfig, builds an adapter with create and loads
 * it. init wires an ActivityTracker so native controllers follow their activity's lifecycle. A
 * destroyed activity's controller leaves the map, and destroying the target activity tears down
 * every adapter through destroy. All state sits in static fields shared by every caller.
 */
package app.lookup;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

import ad.splash.BannerAdController;
import ad.splash.BaseFullVideoAdapter;
import ad.splash.FullVideoAdapter;
import ad.splash.NativeAdController;
import ad.splash.NativeView;
import ad.splash.OverlayView;
import ad.splash.PopupView;

import ads.util.StringDecoder;

import app.broadcast.AppStore;
import app.ads.mix.adapter.splash.CachedBlob;
import ads.config.EventCallbacks;
import app.util.support.LookupTable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

/**
 * 视图管理器
 * 负责创建、管理和销毁广告视图
 */
public final class ViewManager {
    public static final ViewManager INSTANCE = new ViewManager();
    
    // 适配器映射表 (key=广告位ID, value=适配器实例)
    public static final HashMap<String, BaseFullVideoAdapter> adapters = new HashMap<>();
    
    // Activity跟踪器（用于特定视图如原生广告的回收）
    public static ActivityTracker activityTracker = null;

    /**
     * Returns the live map, not a copy, so callers' changes affect the manager directly.
     */
    public static final HashMap<String, BaseFullVideoAdapter> getViews() {
        return adapters;
    }

    /**
     * 初始化视图管理器
     * @param targetActivity 目标Activity类（用于生命周期管理）
     */
    public final void init(Class<?> targetActivity) {
        // Each call builds and registers a new tracker and overwrites the static reference; a
        // tracker from an earlier init stays registered unless destroy ran first.
        ActivityTracker tracker = new ActivityTracker();
        tracker.register();
        tracker.setActivityClass(targetActivity);
        
        // Fired when the target activity is destroyed, after the tracker has already released its
        // native controllers.
        tracker.setOnAllDestroyed(() -> {
            INSTANCE.destroy();
            return Unit.INSTANCE;
        });
        
        // Invoked for any destroyed activity that owns a controller. Removing through values()
        // drops the first map entry whose adapter equals it, so that slot key has to be shown
        // again to get a fresh adapter.
        tracker.setOnViewDestroyed((BaseFullVideoAdapter view) -> {
            // 从管理列表中移除视图
            if (CollectionsKt.contains(getViews().values(), view)) {
                (TypeIntrinsics.asMutableCollection(getViews().values())).remove(view);
            }
            return Unit.INSTANCE;
        });
        
        activityTracker = tracker;
    }

    /**
     * 创建广告视图
     * 
     * @param create 为false时，嵌入广告会登记到Activity跟踪器，随Activity生命周期回收
     * @param ctx 上下文Activity
     * @param key 广告位ID
     * @param resId 资源ID
     * @param adType 广告类型
     * @param autoLoad 是否自动加载
     * @param showClose 是否显示关闭按钮
     * @param callbacks 事件回调
     * @param orientation 屏幕方向
     */
    public final BaseFullVideoAdapter create(
            boolean create,
            Activity ctx,
            String key,
            String resId,
            int adType,
            ViewGroup container,
            boolean autoLoad,
            boolean showClose,
            EventCallbacks callbacks,
            int orientation
    ) {
        // Stays null for type 3 and any value outside 1, 2 and 4 to 8; nothing is then stored and
        // null is returned.
        BaseFullVideoAdapter adapter = null;
        
        switch (adType) {
            case 1: {
                // Types 1, 5 and 7 alone receive the container, and type 1 alone receives
                // showClose; the other types ignore those arguments.
                CachedBlob splash = new CachedBlob();
                splash.setAdSlotId(key);
                splash.setActivity(ctx);
                splash.setMediaTag(resId);
                splash.setContainer(container);
                splash.setListener(callbacks);
                splash.setShowCloseButton(showClose);
                splash.setOrientation(orientation);
                splash.setAutoLoad(autoLoad);
                adapter = splash;
                break;
            }
            case 2: {
                PopupView popup = new PopupView();
                popup.setAdSlotId(key);
                popup.setActivity(ctx);
                popup.setMediaTag(resId);
                popup.setListener(callbacks);
                popup.setOrientation(orientation);
                adapter = popup;
                break;
            }

            case 4: {
                NativeView banner = new NativeView();
                banner.setAdSlotId(key);
                banner.setActivity(ctx);
                banner.setMediaTag(resId);
                banner.setAutoLoad(autoLoad);
                banner.setMode(1);
                banner.setListener(callbacks);
                banner.setOrientation(orientation);
                adapter = banner;
                break;
            }
            case 5: {
                BannerAdController bannerList = new BannerAdController();
                bannerList.setAdSlotId(key);
                bannerList.setActivity(ctx);
                bannerList.setMediaTag(resId);
                bannerList.setContainer(container);
                bannerList.setAutoLoad(autoLoad);
                bannerList.setListener(callbacks);
                bannerList.setOrientation(orientation);
                adapter = bannerList;
                break;
            }
            case 6: {
                OverlayView overlay = new OverlayView();
                overlay.setAdSlotId(key);
                overlay.setActivity(ctx);
                overlay.setMediaTag(resId);
                overlay.setAutoLoad(autoLoad);
                overlay.setListener(callbacks);
                overlay.setOrientation(orientation);
                adapter = overlay;
                break;
            }
            case 7: {
                NativeAdController nativeAd = new NativeAdController();
                nativeAd.setAdSlotId(key);
                nativeAd.setActivity(ctx);
                nativeAd.setMediaTag(resId);
                nativeAd.setContainer(container);
                nativeAd.setAutoLoad(autoLoad);
                nativeAd.setListener(callbacks);
                nativeAd.setOrientation(orientation);
                
                // 如果是非临时视图，注册到Activity跟踪器
                if (!create && ctx != null) {
                    ActivityTracker tracker = activityTracker;
                    // Null before init or after destroy, in which case the controller is simply
                    // not tracked.
                    if (tracker != null) {
                        HashMap<Activity, ad.splash.NativeAdController> records = tracker.getViewsByActivity();
                        if (records != null) {
                            records.put(ctx, nativeAd);
                        }
                    }
                }
                adapter = nativeAd;
                break;
            }

            case 8: {
                FullVideoAdapter mrew = new FullVideoAdapter();
                mrew.setAdSlotId(key);
                mrew.setActivity(ctx);
                mrew.setMediaTag(resId);
                mrew.setAutoLoad(autoLoad);
                mrew.setMode(1);
                mrew.setListener(callbacks);
                mrew.setOrientation(orientation);
                adapter = mrew;
                break;
            }
        }
        
        // A later create for the same key replaces the stored adapter in the map; the replaced one
        // is not released here.
        if (adapter != null) {
            // 保存到管理列表
            adapters.put(key, adapter);
            return adapter;
        }
        return null;
    }

    /**
     * 展示广告（不带回调）
     */
    public final void show(String key, ViewGroup container, int orientation) {
        // An empty key returns at once; the key must be non-null, since length() is called on it.
        if (key.length() == 0) {
            return;
        }
        
        // 检查已存在的适配器
        if (adapters.containsKey(key) && adapters.get(key) != null) {
            BaseFullVideoAdapter existing = adapters.get(key);
            if (existing == null) {
                return;
            }
            
            // 重置回调和属性
            existing.setListener((EventCallbacks) null);
            // The container argument is not applied on reuse; only listener, autoLoad and
            // orientation are reset before loading, so the reused adapter loads with no callbacks.
            existing.setAutoLoad(false);
            existing.setOrientation(orientation);
            existing.load();
            return;
        }
        
        // 解析广告位配置
        Pair<String, Integer> pair = parseConfig(key);
        if (pair == null) {
            return;
        }
        
        String resId = pair.getFirst();
        if (resId == null || resId.length() == 0) {
            return;
        }
        
        int adType = ((Number) pair.getSecond()).intValue();
        // Rejects types above 8, which parseConfig lets through; type 3 passes this check, but
        // create returns null for it, so nothing loads.
        if (adType < 1 || adType > 8) {
            return;
        }
        
        // 获取当前Activity
        ActivityTracker tracker = activityTracker;
        // Prefers the tracked target activity and falls back to the top activity from the event
        // package's tracker.
        Activity ctx = tracker != null ? tracker.getActivity() : null;
        if (ctx == null) {
            ctx = app.event.activity.ActivityTracker.Companion.getInstance().getTopActivity();
        }
        
        // 创建新适配器
        BaseFullVideoAdapter created = create(true, ctx, key, resId, adType, container, false, false, null, orientation);
        if (created != null) {
            created.load();
        }
    }

    /**
     * 展示广告（带Activity参数）
     * @param ctx 上下文Activity
     * @param key 广告位ID
     * @param container 容器ViewGroup（可选）
     * @param autoLoad 是否自动加载
     * @param showClose 是否显示关闭按钮
     * @param orientation 屏幕方向
     * @param callbacks 事件回调
     */
    public final void show(
            Activity ctx,
            String key,
            ViewGroup container,
            boolean autoLoad,
            boolean showClose,
            int orientation,
            EventCallbacks callbacks
    ) {
        if (key.length() == 0) {
            return;
        }
        
        // 检查已存在的适配器
        if (adapters.containsKey(key) && adapters.get(key) != null) {
            BaseFullVideoAdapter existing = adapters.get(key);
            if (existing != null) {
                // 嵌入广告处理Activity生命周期
                if (ctx != null && existing instanceof ad.splash.NativeAdController) {
                    ActivityTracker tracker = activityTracker;
                    if (tracker != null) {
                        HashMap<Activity, ad.splash.NativeAdController> records = tracker.getViewsByActivity();
                        if (records != null) {
                            records.put(ctx, (ad.splash.NativeAdController) existing);
                        }
                    }
                }
                
                // 更新配置
                existing.setOrientation(orientation);
                existing.setShowCloseButton(showClose);
                existing.setActivity(ctx);
                existing.setContainer(container);
                existing.setListener(callbacks);
                // autoLoad is forced on for reuse whatever the argument says; the argument only
                // affects a newly created adapter.
                existing.setAutoLoad(true);
                existing.load();
            }
            return;
        }
        
        // 解析广告位配置
        Pair<String, Integer> pair = parseConfig(key);
        if (pair == null) {
            return;
        }
        
        String mediaTag = pair.getFirst();
        if (mediaTag == null || mediaTag.length() == 0) {
            return;
        }
        
        int adType = ((Number) pair.getSecond()).intValue();
        if (adType < 1 || adType > 8) {
            return;
        }
        
        // 创建新适配器
        BaseFullVideoAdapter created = create(false, ctx, key, mediaTag, adType, container, autoLoad, showClose, callbacks, orientation);
        if (created != null) {
            created.load();
        }
    }

    /**
     * 检查广告是否就绪
     */
    public final boolean isAdReady(String key) {
        // False both for an unknown key and for a key mapped to null; otherwise the adapter's own
        // readiness is returned.
        return adapters.containsKey(key) 
            ? (adapters.get(key) != null ? adapters.get(key).isAdReady() : false) 
            : false;
    }

    /**
     * 释放指定广告位
     */
    public final void release(String key) {
        if (adapters.containsKey(key)) {
            BaseFullVideoAdapter adapter = adapters.get(key);
            if (adapter != null) {
                // Released before removal; an unknown key does nothing.
                adapter.release();
            }
            adapters.remove(key);
        }
    }

    /**
     * 销毁视图管理器
     */
    public final void destroy() {
        // 清空所有适配器
        for (String key : adapters.keySet()) {
            // Entries are released inside the loop and removed only by the clear below, so the map
            // is not modified while it is iterated.
            BaseFullVideoAdapter adapter = adapters.get(key);
            if (adapter != null) {
                adapter.release();
            }
        }
        adapters.clear();
        
        // 清理Activity跟踪器
        if (activityTracker != null) {
            ActivityTracker tracker = activityTracker;
            if (tracker != null) {
                // Unregistering stops further lifecycle callbacks; native controllers stay
                // untracked until init runs again.
                tracker.unregister();
                tracker.setActivity((Activity) null);
            }
        }
        activityTracker = null;
    }

    /**
     * 安全解析整数，失败时返回-1
     */
    public final int safeParseInt(String str) {
        // Any failure, including a null or non-numeric string, yields -1: "7" gives 7 and "7a"
        // gives -1. Callers treat values below 1 as invalid.
        try {
            return Integer.parseInt(str);
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * 解析广告位配置
     * 从LookupTable、AppStore或StringTable中获取配置
     * 格式: 广告类型 + 分隔符 + 资源ID
     */
    public final Pair<String, Integer> parseConfig(String key) {
        // 从LookupTable获取
        String config = LookupTable.lookup(key, true);
        // The lookup result feeds the AppStore query below; a missing result becomes empty so that
        // query is skipped.
        if (config == null) {
            config = "";
        }
        
        // An empty lookup result skips AppStore and leaves raw empty, which sends control to the
        // StringTable fallback.
        String raw = (config.length() == 0 ? 1 : 0) != 0 
            ? "" 
            : AppStore.INSTANCE.getString(StringDecoder.decode("BhYfLg4WH18XAAMB"), config, (String) null);
        
        // 如果AppStore没有，尝试从StringTable获取
        if ((raw == null || raw.length() == 0 ? 1 : 0) != 0) {
            // The fallback is keyed by the slot key itself, not by the looked-up value.
            HashMap<String, String> map = StringTable.getMap();
            if (map.containsKey(key)) {
                raw = map.get(key);
            }
        }
        
        if ((raw == null || raw.length() == 0 ? 1 : 0) != 0) {
            return null;
        }
        
        // 拆分为广告类型和资源ID
        List<String> parts = StringsKt.split(raw, new String[]{StringDecoder.decode("OA==")}, false, 0);
        // For a raw value made of 7, the separator and abc, the parts are 7 and abc, and the
        // result is the pair (abc, 7). Any further parts are ignored, and a value without the
        // separator yields one part and returns null.
        if (parts.size() < 2) {
            return null;
        }
        
        int adType = safeParseInt(parts.get(0));
        // Also rejects the -1 from a failed parse; the upper bound of 8 is checked by the callers.
        if (adType < 1) {
            return null;
        }
        
        if ((parts.get(1).length() == 0 ? 1 : 0) != 0) {
            return null;
        }
        
        // The resource id comes first and the type second, the reverse of the raw order.
        return new Pair<>(parts.get(1), adType);
    }

    // The ads channel's names: showWithDefaults and removeWithDefaults are the two show methods'
    // default-argument forms (each set mask bit takes that argument's default: no container, auto
    // load on, no close button, orientation 1, no callbacks); showInContainer, dismiss, isShowing
    // and registerActivityClass are show, release, isAdReady and init.
    public static void showWithDefaults(ViewManager manager, Activity ctx, String key, ViewGroup container, boolean autoLoad, boolean showClose, int orientation, EventCallbacks callbacks, int mask, Object marker) {
        // Example: mask 36 sets bits 4 and 32, so the container becomes null and orientation
        // becomes 1, while the other arguments pass through unchanged.
        manager.show(ctx, key, (mask & 4) != 0 ? null : container, (mask & 8) != 0 || autoLoad, (mask & 16) == 0 && showClose, (mask & 32) != 0 ? 1 : orientation, (mask & 64) != 0 ? null : callbacks);
    }

    public static void removeWithDefaults(ViewManager manager, String key, ViewGroup container, int orientation, int mask, Object marker) {
        // Example: mask 6 sets both bits, so the three-argument show runs with no container and
        // orientation 1.
        manager.show(key, (mask & 2) != 0 ? null : container, (mask & 4) != 0 ? 1 : orientation);
    }

    public final void showInContainer(String key, ViewGroup container, int orientation) {
        show(key, container, orientation);
    }

    public final void dismiss(String key) {
        release(key);
    }

    public final boolean isShowing(String key) {
        return isAdReady(key);
    }

    public final void registerActivityClass(Class<?> activityClass) {
        init(activityClass);
    }
}
