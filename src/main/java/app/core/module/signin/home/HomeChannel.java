package app.core.module.signin.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.home.IHomeChannel;

import app.chart.HomeActivity;
import app.callback2.ResultCallback;
import app.result.ApiResponse;
import app.coin.task.CoinState;
import app.coin.task.TaskMapper;
import app.core.ads.model.type.AdType;
import app.coin.signin.SettingsHolder;
import app.coin.signin.StringIds;
import app.core.module.signin.promotion.PromotionHomeRequest;
import app.storage2.StorageHolder;
import app.ui.option.DialogLauncher;
import app.util3.ResourceToast;
import ad.dialog.AdDialogHelper;
import net.selveto.ClientFactory;
import app.core.common.util.base.system.AppContextHolder;
import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/ruxJHPh/IHomeChannel")
public final class HomeChannel implements IHomeChannel {

    {
        StringDecoder.decode("");
    }

    @Override
    public void init(Context context) {}

    @Override
    public Class<?> getHomeClass() {
        return HomeActivity.class;
    }

    @Override
    public void loadAd(Context context, AdType type,
                             Function0<Unit> onLoaded,
                             Function2<? super Double, ? super String, Unit> onReward,
                             Function0<Unit> onClick,
                             Function0<Unit> onAction,
                             boolean hasExtra) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        AdDialogHelper.INSTANCE.show(context, type, onLoaded, onReward, onClick, onAction, hasExtra);
    }

    @Override
    public void start(Context context, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        if (!SettingsHolder.INSTANCE.isPopupShown()) {
            DialogLauncher.INSTANCE.launch(context, onDismiss);
        }
    }

    @Override
    public void setTaskListener(Function1<? super TaskInfoEntity, Unit> callback) {
        Context ctx = AppContextHolder.INSTANCE.getContext();
        if (ctx != null) {
            ClientFactory.INSTANCE.create(ctx).request(
                    new PromotionHomeRequest(),
                    new ResultCallback<ApiResponse<TaskInfoEntity>>() {
                        @Override
                        public void onResult(ApiResponse<TaskInfoEntity> response) {
                            if (response != null) {
                                TaskInfoEntity data = response.getData();
                                if (data != null) {
                                    TaskMapper.buildCoinState(data);
                                }
                            }
                            Function1<? super TaskInfoEntity, Unit> resultListener = callback;
                            if (resultListener != null) {
                                resultListener.invoke(response != null ? response.getData() : null);
                            }
                        }

                        @Override
                        public void onError(ApiResponse<TaskInfoEntity> response, int code, String message) {
                            Function1<? super TaskInfoEntity, Unit> resultListener = callback;
                            if (resultListener != null) {
                                resultListener.invoke(null);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public boolean checkTask(Context context) {
        if (CoinState.INSTANCE.getThreshold() <= 0) {
            ResourceToast.show$default(context, StringIds.stringIdNotEnough, 0, 2, null);
            return false;
        }
        return true;
    }

    @Override
    public void setSteps(int count) {
        SettingsHolder.INSTANCE.setSessionCount(count);
    }

    @Override
    public void setSteps(long time) {
        StorageHolder.MmkvAccessor storage = StorageHolder.INSTANCE;
        String key = StringDecoder.decode("");
        storage.putLong(key, time);
    }

    @Override
    public boolean isCoinEnabled() {
        return !SettingsHolder.INSTANCE.isTaskDone();
    }

    @Override
    public boolean isNightMode() {
        return !SettingsHolder.INSTANCE.isDayMode();
    }

    @Override
    public long getLastUpdateTime() {
        StorageHolder.MmkvAccessor storage = StorageHolder.INSTANCE;
        String key = StringDecoder.decode("");
        return storage.getLong(key, 0L);
    }

    @Override
    public boolean isFirstLaunch() {
        return SettingsHolder.INSTANCE.getSessionCount() - CoinState.INSTANCE.getThreshold() >= 5;
    }

    @Override
    public boolean isSyncing() {
        return !SettingsHolder.INSTANCE.isSyncing();
    }
}
