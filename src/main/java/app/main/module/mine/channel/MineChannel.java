package app.main.module.mine.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;

import java.util.ArrayList;

import app.callback2.ResultCallback;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.result.ApiResponse;
import app.account.state.AccountHolder;
import app.makemoney.wallet.WalletAccountTask;
import app.makemoney.wallet.WithdrawTask;
import app.mine.ui.MineFragment;
import app.core.common.util.base.system.AppContextHolder;
import ads.util.StringDecoder;
import net.selveto.ClientFactory;
import app.tasks.repository.ResultHandler;
import app.storage.cache.local.blob.CachedBlob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.device.AppInfo;
import app.sdk.core.login.Analytics;
import app.login.base.BaseLogin;
import app.login.base.ErrorHandler;
import app.login.base.LoginAction;
import app.login.base.LoginConfig;
import app.login.base.LoginListener;
import app.account.AccountHelper;
import app.login.session.DataRecord;
import app.login.session.ParcelItem;
import app.session.net.RequestSigner;
import app.login.LoginFlow;
import app.login.TokenStore;
import app.net.callback2.Callback2;

@Route(path = "/ruxJHPmc/IMineChannel")
public final class MineChannel implements IMineChannel {

    public final ErrorHandler errorHandler = new ErrorHandler() {
        @SuppressLint({"WrongConstant"})
        @Override
        public void onError(Context context, int code, String message) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
            // Login errors are not shown to the user.
        }
    };
    public final LoginConfig loginConfig = new LoginConfig() {
        @Override
        public String getAppId() {
            return StringDecoder.decode("");
        }

        @Override
        public String getAppSignature() {
            try {
                return AppInfo.getSignature();
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public String getChannelId() {
            try {
                return AppInfo.getChannelId2();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String getDeviceToken() {
            return null;
        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }

        @Override
        public String getHost() {
            return StringDecoder.decode("");
        }

        @Override
        public int[] getPermissions() {
            return new int[]{9, 11};
        }

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public boolean isSandbox() {
            return false;
        }

        @Override
        public String getUserAgent() {
            String appSignature = AppInfo.getSignature();
            Intrinsics.checkNotNullExpressionValue(appSignature, StringDecoder.decode(""));
            return appSignature;
        }
    };

    @Override
    public void init(Context context) {
        // ARouter creates the provider once: the login SDK's session starts with it (nothing else calls refreshMine).
        refreshMine();
    }

    @Override
    public String getPref(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(""));
        try {
            DataRecord dataRecord = AccountHelper.getRecord(context);
            if (dataRecord == null) {
                return null;
            }
            return RequestSigner.sign(context, dataRecord,path);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void checkRealName(Activity activity, Function1<? super Boolean, Unit> callback) {
        if(activity != null) {
            new LoginFlow(activity).start(new Callback2<ParcelItem>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFailure(int code, String message) {
                    if(callback != null) {
                        callback.invoke(false);
                    }
                }

                @Override
                public void onSuccess(ParcelItem parcelItem) {
                    if(callback != null) {
                        callback.invoke(true);
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        } else if (callback != null) {
            callback.invoke(false);
        }
    }

    public final void submitCoin(Context context, int level, int taskType, double reward, String taskName, AccountInfo accountInfo, String taskCode, Function1<? super Boolean, Unit> callback) {
        ChannelRegistry.getCoinChannel().withdrawSignRelationV2(reward, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(), accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(taskType), level, taskCode, new SubmitCoinCallback(context, callback, this, reward));
    }

    public final void submitCoin(Context context, int level, int taskType, double reward, String taskName, AccountInfo accountInfo, Function1<? super Boolean, Unit> callback) {
        ChannelRegistry.getCoinChannel().withdrawSignRelation(reward, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(), accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(taskType), level, new SubmitCoinSignCallback(context, callback, this, reward));
    }

    @Override
    public void submitSteps(Context context, int level, int taskType, double reward, String taskName, String taskCode, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(taskCode, StringDecoder.decode(""));
        ChannelRegistry.getMineChannel().loadAccount(false, new AccountCheckWithTaskCallback(callback, context, this, level, taskType, reward, taskName, taskCode));
    }

    @Override
    public void submitSteps(Context context, int level, int taskType, double reward, String taskName, Function1<? super Boolean, Unit> callback) {
        ChannelRegistry.getMineChannel().loadAccount(false, new AccountCheckCallback(callback, context, this, level, taskType, reward, taskName));
    }

    @Override
    public void checkLogin(Context context, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        try {
            DataRecord dataRecord = AccountHelper.getRecord(context);
            if (dataRecord == null || dataRecord.name.length() <= 0) {
                LoginAction.Factory.create(context, 11).start(new LoginListener() {
                    @Override
                    public void onPrePrepare(int loginType) {
                    }

                    @Override
                    public void onPrepareFinish() {
                    }

                    @Override
                    public void onPreLogin(int loginType) {
                    }

                    @Override
                    public void onLoginSuccess(DataRecord record) {
                        if (callback != null) {
                            callback.invoke(true);
                        }
                    }

                    @Override
                    public void onLoginFailed(int loginType, String errorMessage) {
                        if (callback != null) {
                            callback.invoke(false);
                        }
                    }
                });
                return;
            }
            if (callback != null) {
                callback.invoke(true);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    @Override
    public void queryRank(String taskCode, Function2<? super Integer, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(taskCode, StringDecoder.decode(""));
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context != null) {
            ClientFactory.INSTANCE.getClient(context).execute(new WithdrawTask(taskCode), new ResultHandler<WithdrawEntity>() {
                @Override
                public void onResult(ApiResponse<WithdrawEntity> result) {
                    WithdrawEntity data = result != null ? result.getData() : null;
                    if (data != null) {
                        WithdrawStatus status = data.getStatus();
                        WithdrawInfo withdrawInfo2;
                        ArrayList<WithdrawBean> daily2 = (status == null || (withdrawInfo2 = status.getWithdrawInfo()) == null) ? null : withdrawInfo2.getDaily();
                        if (daily2 != null && data.getStatus().getWithdrawInfo().getDaily().size() != 0) {
                            WithdrawBean daily = data.getStatus().getWithdrawInfo().getDaily().get(0);
                            Intrinsics.checkNotNullExpressionValue(daily, StringDecoder.decode(""));
                            Function2<? super Integer, ? super Integer, Unit> function2 = callback;
                            if (function2 != null) {
                                function2.invoke(Integer.valueOf(daily.getLevel_id()), Integer.valueOf(daily.getLevel()));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadAccount(boolean hasLoaded, Function1<? super AccountInfo, Unit> callback) {
        Context appContext = AppInfo.getContext();
        Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
        checkLogin(appContext, new FetchAccountCallback(hasLoaded, callback,this));
    }

    public final void loadAccountInfo(Function1<? super AccountInfo, Unit> callback) {
        ClientFactory.INSTANCE.getClient(AppInfo.getContext()).execute(new WalletAccountTask(), new ResultCallback<ApiResponse<AccountInfo>>() {
            @Override
            public void onResult(ApiResponse<AccountInfo> apiResponse) {
                AccountInfo accountInfo;
                AccountHolder.INSTANCE.setAccountInfo(apiResponse != null ? apiResponse.getData() : null);
                Function1<? super AccountInfo, Unit> function1 = callback;
                if (function1 != null) {
                    if (apiResponse != null) {
                        accountInfo = apiResponse.getData();
                    } else {
                        accountInfo = null;
                    }
                    function1.invoke(accountInfo);
                }
            }

            @Override
            public void onError(ApiResponse<AccountInfo> apiResponse, int code, String message) {
                Function1<? super AccountInfo, Unit> function1 = callback;
                if (function1 != null) {
                    function1.invoke(null);
                }
            }
        });
    }

    // Only the fixed reward amounts are reported; any other amount logs nothing.
    public final void reportReward(double reward) {
        String ttt;
        if (reward == 0.3d) {
            ttt = "V1xfAwIfBR8DLR8EBBEJAhQtHxkIBQ==";
        } else if (reward == 0.5d) {
            ttt = "V1xZAwIfBR8DLR8EBBEJAhQtHxkIBQ==";
        } else if (reward == 1.0d) {
            ttt = "VgAJHA4cCC4UBw8SAgEfLhQaAwY=";
        } else if (reward == 3.0d) {
            ttt = "VAAJHA4cCC4UBw8SAgEfLhQaAwY=";
        } else {
            return;
        }
        EventLogger.log(StringDecoder.decode(ttt), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public boolean isRealNameVerified() {
        return AccountHelper.hasRecord(AppInfo.getContext());
    }

    @Override
    public MineFragment getMineFragment() {
        return new MineFragment();
    }

    @Override
    public void refreshMine() {
        TokenStore.remove(AppInfo.getContext(), StringDecoder.decode(""));
        try {
            Analytics.Session session = Analytics.create(AppInfo.getContext());
            session.setConfig(loginConfig);
            session.setErrorHandler(errorHandler);
            session.setResultCallback(new app.login.base.ResultCallback() {
                @Override
                public void onResult(int type, Bundle extras) {
                }
            });
            session.setBaseLogin(new BaseLogin() {});
            session.start();
        } catch (Exception e) {
        }
    }

    public boolean isAccountLinked(){
        return CachedBlob.get(AppInfo.getContext(), StringDecoder.decode("")).isEnabled();
    }


}
