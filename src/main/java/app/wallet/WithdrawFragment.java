package app.wallet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.home.IHomeChannel;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.config.EventCallbacks;
import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.analytics.DisplayUtils;
import app.analytics.EventLogger;
import app.coin.task.CoinState;
import app.core.ads.model.type.AdType;
import app.event.activity.ActivityTracker;
import app.livedata.LiveDataKt;
import app.makemoney.ConfigHolder;
import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.makemoney.PrefsHolder;
import app.makemoney.StringRes;
import com.app.main.base.fragment.BaseFragment;
import app.ui.animation.ViewAnimations;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import app.util3.ToastHelper;
import app.core.common.wallet.withdraw.dialog.AlertDialogFragment;
import com.app.module.base.guide.GuidePopup;
import com.app.module.base.guide.PopupBuilder;
import app.withdraw.model.LevelItem;
import app.withdraw.model.LevelMapper;
import app.withdraw.model.WithdrawResult;
import net.selveto.ClientFactory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

/**
 * 提现首页页面
 */
public final class WithdrawFragment extends BaseFragment {

  public final Lazy<WalletViewModel> viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(WalletViewModel.class),
      () -> getViewModelStore(),
      () -> getDefaultViewModelCreationExtras(),
      () -> ClientFactory.INSTANCE.getViewModelFactory(requireContext())
  );

  public WithdrawEntity withdrawEntity;
  public WithdrawSelectAdapter adapter;
  public boolean isRequesting;
  public AutoDismissDialog loadingDialog;
  public AutoDismissDialog cashLoadingDialog;
  public boolean pendingShow;
  public View adView;
  public boolean adEnabled;
  public Function0<Unit> onDone;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  // View cache mechanism
  public View findViewCached(int resId) {
    View cached = viewCache.get(resId);
    if (cached == null && getView() != null) {
      cached = getView().findViewById(resId);
      if (cached != null) {
        viewCache.put(resId, cached);
      }
    }
    return cached;
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    releaseResources();

    TextView btnStartCash = (TextView) this.findViewCached(DrawableRes2.btn_start_cash);
    if (btnStartCash != null) {
      ViewAnimations.stopBreathAnim(btnStartCash);
    }

    EventBus.getDefault().unregister(this);

    clearViewCache();
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public final void onUserDataUpdate(CoinState event) {
    this.refreshView();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  public int getLayoutId() {
    return LayoutRes2.fragment_withdraw;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);

    ImageView closeView = (ImageView) this.findViewCached(DrawableRes2.iv_close);
    if (closeView != null) {
      closeView.setOnClickListener(it -> {
        if (this.adEnabled) {
          ChannelRegistry.getAdChannel().showExitAd(ActivityTracker.companion.getInstance().getActivity(ChannelRegistry.getHomeChannel().getHomeClass()), null);
        }
        Function0<Unit> callback = this.onDone;
        if (callback != null) {
          callback.invoke();
        }
      });
    }

    TextView btnGoHome = (TextView) this.findViewCached(DrawableRes2.btn_go_home);
    if (btnGoHome != null) {
      btnGoHome.setOnClickListener(it -> showHomeChannel());
    }

    TextView btnStartCash = (TextView) this.findViewCached(DrawableRes2.btn_start_cash);
    if (btnStartCash != null) {
      btnStartCash.setOnClickListener(it -> startCashRequest());
    }

    TextView btnHelp = (TextView) this.findViewCached(DrawableRes2.btn_help);
    if (btnHelp != null) {
      btnHelp.setOnClickListener(it -> {
        AlertDialogFragment helpDialog = new AlertDialogFragment();
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        helpDialog.show(childFragmentManager, StringDecoder.decode(""));
      });
    }

    TextView btnRoute = (TextView) this.findViewCached(DrawableRes2.btn_route);
    if (btnRoute != null) {
      btnRoute.setOnClickListener(it -> ARouter.getInstance().build(StringDecoder.decode("")).navigation());
    }

    RecyclerView recyclerView = (RecyclerView) this.findViewCached(DrawableRes2.recycler_view);
    if (recyclerView != null) {
      this.adapter = new WithdrawSelectAdapter(new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean checked) {
          WithdrawFragment.this.adEnabled = checked;
          return Unit.INSTANCE;
        }
      });
      WithdrawSelectAdapter selectAdapter = this.adapter;
      selectAdapter.setOnItemChildClickListener((quickAdapter, itemView, position) -> {
        if (CoinState.INSTANCE.getThreshold() <= 0) {
          Context context = itemView.getContext();
          String message = getString(StringRes.withdraw_locked_tip);
          ToastHelper.show(context, message, 0);
        } else {
          Object item = quickAdapter.getItem(position);
          LevelItem levelItem = item instanceof LevelItem ? (LevelItem) item : null;
          if (levelItem != null) {
            handleLevelItem(levelItem);
          }
        }

      });
      recyclerView.setAdapter(selectAdapter);
      recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = DisplayUtils.dpToPx(10);
          }

        }
      });
    }

    if (!PrefsHolder.INSTANCE.isHomeGuideShown()) {
      this.showTooltipOnHome();
    } else if (!PrefsHolder.INSTANCE.isLevelGuideShown()) {
      this.pendingShow = true;
    }

    EventBus.getDefault().register(this);
    LiveDataKt.observe(this, getViewModel().getWithdrawResult(), new Function1<WithdrawResult, Unit>() {
      @Override
      public Unit invoke(WithdrawResult it) {
        handleWithdrawResult(it);
        return Unit.INSTANCE;
      }
    });
    getViewModel().loadRedPackageData();
    HandlerUtilsKt.runDelayed(this, 300L, null, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        TextView btnStartCash = (TextView) findViewCached(DrawableRes2.btn_start_cash);
        if (btnStartCash != null) {
          ViewAnimations.startBreathAnim(btnStartCash, 0L, null, 3, null);
        }
        return Unit.INSTANCE;
      }
    }, 2, null);
  }

  public final void showTooltipOnHome() {
    TextView btnGoHome = (TextView) this.findViewCached(DrawableRes2.btn_go_home);
    if (btnGoHome != null) {
      btnGoHome.post(new Runnable() {
        @Override
        public void run() {
          PopupBuilder builder = new PopupBuilder();
          builder.setAnchor(btnGoHome);
          int tooltipWidth = 200;
          builder.setWidth(tooltipWidth);
          int tooltipArrowHeight = 20;
          builder.setOffset(tooltipArrowHeight);
          builder.setCancelable(false);
          builder.setListener(new PopupBuilder.Listener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onShow() {
              EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
              PrefsHolder.INSTANCE.markHomeGuideShown();
              ChannelRegistry.getAdChannel().preloadHomeAd();
            }
          });
          builder.setCallback(new DialogStyle());
          GuidePopup dialog = builder.build();
          dialog.setOnTargetClickListener((nextView, parentView) -> {
            if (nextView != null) {
              EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
              dialog.dismiss();
              scheduleGuide();
              showHomeChannel();
            } else if (parentView != null) {
              EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
              dialog.dismiss();
              if (!PrefsHolder.INSTANCE.isLevelGuideShown()) {
                scheduleGuide();
              }
            }

          });
          dialog.setOnShownListener(() -> EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null));
          FragmentActivity activity = getActivity();
          if (activity != null) {
            dialog.show(activity);
          }

        }
      });
    }

  }

  public final void scheduleGuide() {
    HandlerUtilsKt.runDelayed(this, 200L, null, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        final WithdrawSelectAdapter selectAdapter = adapter;
        View anchor;
        if (selectAdapter != null && (anchor = selectAdapter.getFirstButton()) != null) {

          PopupBuilder builder = new PopupBuilder();
          builder.setAnchor(anchor);
          builder.setWidth(200);

          int arrowHeight = 20;
          builder.setOffset(arrowHeight);
          builder.setCancelable(false);
          final class Listener implements PopupBuilder.Listener {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onShow() {
              EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
              PrefsHolder.INSTANCE.markLevelGuideShown();
            }
          }
          builder.setListener(new Listener());
          builder.setCallback(new LevelDialogStyle());

          GuidePopup content = builder.build();
          content.setOnTargetClickListener((nextView, preView) -> {
            if (nextView != null) {
              EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
              BaseQuickAdapter current = adapter;
              List data;
              boolean isEmpty;
              if (current != null && (data = current.getData()) != null && data.size() == 0) {
                isEmpty = true;
              } else {
                isEmpty = false;
              }
              if (!isEmpty) {
                BaseQuickAdapter selected = adapter;
                handleLevelItem((LevelItem) selected.getData().get(0));
              }
            } else {
              if (preView == null) {
                return;
              }
              EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            }

            content.dismiss();
          });

          content.setOnShownListener(() -> EventLogger.logDetailEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null));

          FragmentActivity activity = getActivity();
          if (activity != null) {
            content.show(activity);
          }
        }

        return Unit.INSTANCE;
      }
    }, 2, null);
  }

  public final void handleWithdrawResult(WithdrawResult it) {
    if (!(it instanceof WithdrawResult.Idle) && !(it instanceof WithdrawResult.Finished)
        && !(it instanceof WithdrawResult.Flag) && it instanceof WithdrawResult.Value) {
      Object data = ((WithdrawResult.Value) it).getValue();
      WithdrawEntity entity = data instanceof WithdrawEntity ? (WithdrawEntity) data : null;
      this.withdrawEntity = entity;
      this.bindEntity(entity);
    }
  }

  public final void bindEntity(WithdrawEntity entity) {
    if (entity == null) {
      return;
    }

    TextView icHint = (TextView) this.findViewCached(DrawableRes2.tv_hint);
    if (icHint != null) {
      String format = this.getString(StringRes.withdraw_threshold_hint);
      String hint = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(CoinState.INSTANCE.getThreshold())}, 1));
      icHint.setText(hint);
    }

    String coins = CoinState.INSTANCE.getRateText();
    List values = null;
    WithdrawStatus status = entity.getStatus();
    if (status != null) {
      values = LevelMapper.toLevelItems(status);
    }

    WithdrawSelectAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.setList(values);
    }

    if (this.pendingShow) {
      this.pendingShow = false;
      this.scheduleGuide();
    }

    TextView sum = (TextView) this.findViewCached(DrawableRes2.tv_sum);
    if (sum != null) {
      sum.setText(coins);
    }

    TextView icCoin = (TextView) this.findViewCached(DrawableRes2.tv_coin);
    if (icCoin != null) {
      String format = this.getString(StringRes.withdraw_coin_value);
      String hint = String.format(format, Arrays.copyOf(new Object[]{CoinState.INSTANCE.getRatio()}, 1));
      icCoin.setText(hint);
    }
  }

  public final void handleLevelItem(LevelItem item) {
    if (this.withdrawEntity != null) {
      int coin = CoinState.INSTANCE.getLimit();
      double cal = Double.parseDouble(CoinState.INSTANCE.getRateText()) / (double) coin;
      double prize = (double) item.getLevel() / (double) 100;
      Context context = this.getContext();
      if (context != null) {
        if (cal < prize) {
          ChannelRegistry.getAdChannel().preloadRewardAd();
          ChannelRegistry.getAdChannel().preloadInterstitialAd();
          EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
          ChannelRegistry.getCoinChannel().showConfirmDialog(context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
              WithdrawFragment.this.showInterstitial(false);
              return Unit.INSTANCE;
            }
          }, new Function1<Dialog, Unit>() {
            @Override
            public Unit invoke(Dialog dialog) {
              WithdrawFragment.this.openDialog(dialog);
              return Unit.INSTANCE;
            }
          });
        } else {
          ChannelRegistry.getAdChannel().preloadWithdrawAd();
          this.showPrizeDialog(item.getLevelId(), item.getLevel(), prize);
        }
      }

    }
  }

  public final void setOnDone(Function0<Unit> onDone) {
    this.onDone = onDone;
  }

  public final void showInterstitial(boolean checkAdFree) {
    if (checkAdFree && CoinState.INSTANCE.isReady()) {
      return;
    }
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      ChannelRegistry.getAdChannel().showInterstitialAd(activity, null);
    }
  }


  public final void showPrizeDialog(int threshold, int times, double withdraw) {
    Context context = this.getContext();
    if (context != null) {
      ChannelRegistry.getCoinChannel().showLoadingDialog(context, withdraw, new Function1<Dialog, Unit>() {
        @Override
        public Unit invoke(Dialog dialog) {
          WithdrawFragment.this.requestPrizeAd(dialog, threshold, times, withdraw);
          return Unit.INSTANCE;
        }
      }, new Function0<Unit>() {
        @Override
        public Unit invoke() {
          WithdrawFragment.this.onPrizeEmpty(threshold, times, withdraw);
          return Unit.INSTANCE;
        }
      });
    }
  }



  public final void onPrizeEmpty(int threshold, int times, double withdraw) {
  }

  public final void startWithdraw(final int threshold, final int times, final double withdraw, final String text) {
    if (this.isRequesting) {
      return;
    }
    this.isRequesting = true;

    final class Listener implements Function1<Boolean, Unit> {
      @Override
      public Unit invoke(Boolean isSuccess) {
        WithdrawFragment.this.isRequesting = false;
        if (isSuccess) {
          getViewModel().loadRedPackageData();
        }
        return Unit.INSTANCE;
      }
    }

    ChannelRegistry.getMineChannel().submitSteps(this.getContext(), threshold, times, withdraw, text, new Listener());
  }

  public final void openDialog(final Dialog dialog) {
    if (!ChannelRegistry.getHomeChannel().checkTask(this.getContext())) {
      return;
    }
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      AutoDismissDialog loading = this.loadingDialog;
      if (loading == null) {
        loading = new AutoDismissDialog(activity, null, null, 6, null);
      }
      this.loadingDialog = loading;
      if (loading != null) {
        loading.show();
      }

      ChannelRegistry.getAdChannel().showRewardVideo(activity, new EventCallbacks() {
        @Override
        public void onStart() {
          super.onStart();
        }

        @Override
        public void onEvent(String url, String info) {
          super.onEvent(url, info);
          dialog.dismiss();
          Context context = WithdrawFragment.this.getContext();
          if (context != null) {
            showCoinReward(context, url, info, ConfigHolder.INSTANCE.getAdType());
          }

          showAdView();
        }

        @Override
        public void onPause() {
          super.onPause();
          dialog.dismiss();
        }

        @Override
        public void onCreate() {
          super.onCreate();
        }

        @Override
        public void onRestart() {
          super.onRestart();
          BaseDialog current = loadingDialog;
          if (current != null) {
            current.dismiss();
          }

          loadAdView();
        }

        @Override
        public void onResume() {
          super.onResume();
          dialog.dismiss();
        }

        @Override
        public void onStop() {
          super.onStop();
          dialog.dismiss();
        }

        @Override
        public void onDestroy() {
          super.onDestroy();
        }

        @Override
        public void onLowMemory() {
          super.onLowMemory();
        }

        @Override
        public void onTrimMemory() {
          super.onTrimMemory();
        }
      });
    }
  }

  public final void requestPrizeAd(final Dialog dialog, final int threshold, final int times, final double withdraw) {
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      ChannelRegistry.getAdChannel().showWithdrawVideo(activity, new EventCallbacks() {
        @Override
        public void onStart() {
          super.onStart();
        }

        @Override
        public void onEvent(String url, String info) {
          super.onEvent(url, info);
          startWithdraw(threshold, times, withdraw, info);
        }

        @Override
        public void onPause() {
          super.onPause();
          dialog.dismiss();
        }

        @Override
        public void onCreate() {
          super.onCreate();
        }

        @Override
        public void onRestart() {
          super.onRestart();
        }

        @Override
        public void onResume() {
          super.onResume();
          dialog.dismiss();
        }

        @Override
        public void onStop() {
          super.onStop();
          dialog.dismiss();
        }

        @Override
        public void onDestroy() {
          super.onDestroy();
        }

        @Override
        public void onLowMemory() {
          super.onLowMemory();
        }

        @Override
        public void onTrimMemory() {
          super.onTrimMemory();
        }
      });
    }
  }

  public final void showCoinReward(Context context, String param, String value, AdType adType) {
    ChannelRegistry.getCoinChannel().showCountdownDialog(context, adType, null, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ICoinChannel channel = ChannelRegistry.getCoinChannel();
        String taskKey = StringDecoder.decode("");
        double amount = param != null ? Double.parseDouble(param) : 0.0D;
        channel.signRelation(taskKey, amount, value == null ? "" : value, new Function1<SignRelationTaskBean, Unit>() {
          @Override
          public Unit invoke(SignRelationTaskBean it) {
            int bonus = 0;
            if (it != null) {
              SignPromotionBean promotion = it.getPromotion();
              if (promotion != null) {
                ArrayList<IncentContentsItemBean> relations = promotion.getIncentContents();
                if (relations != null) {
                  IncentContentsItemBean relation = CollectionsKt.getOrNull(relations, 0);
                  if (relation != null) {
                    bonus = relation.getValue();
                  }
                }
              }
            }

            ChannelRegistry.getCoinChannel().updateCountdown(bonus);
            return Unit.INSTANCE;
          }
        });
        return Unit.INSTANCE;
      }
    }, null);
  }

  public final void startCashRequest() {
    if (!ChannelRegistry.getHomeChannel().checkTask(this.getContext())) {
      return;
    }
    Context context = this.getContext();
    if (context != null) {
      AutoDismissDialog cashLoading = this.cashLoadingDialog;
      if (cashLoading == null) {
        cashLoading = new AutoDismissDialog(context, null, null, 6, null);
      }
      this.cashLoadingDialog = cashLoading;
      if (cashLoading != null) {
        cashLoading.show();
      }
    }

    ChannelRegistry.getAdChannel().showCashVideo(this.getActivity(), new EventCallbacks() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      public void onEvent(String url, String info) {
        super.onEvent(url, info);
        Context context = WithdrawFragment.this.getContext();
        if (context != null) {
          showCoinReward(context, url, info, AdType.CASH);
        }

        showAdView();
      }

      @Override
      public void onPause() {
        super.onPause();
      }

      @Override
      public void onCreate() {
        super.onCreate();
      }

      @Override
      public void onRestart() {
        super.onRestart();
        BaseDialog current = cashLoadingDialog;
        if (current != null) {
          current.dismiss();
        }

        loadAdView();
      }

      @Override
      public void onResume() {
        super.onResume();
      }

      @Override
      public void onStop() {
        super.onStop();
      }

      @Override
      public void onDestroy() {
        super.onDestroy();
      }

      @Override
      public void onLowMemory() {
        super.onLowMemory();
      }

      @Override
      public void onTrimMemory() {
        super.onTrimMemory();
      }
    });
  }

  public final void showHomeChannel() {
    Context context = this.getContext();
    if (context != null) {
      Ref.DoubleRef priceRef = new Ref.DoubleRef();
      Ref.ObjectRef<String> textRef = new Ref.ObjectRef<>();
      textRef.element = "";
      final class PinCallback implements Function0<Unit> {
        @Override
        public Unit invoke() {
          if (ChannelRegistry.getHomeChannel().isFirstLaunch()) {
            IHomeChannel.IHomeChannelDefaults.start$default(ChannelRegistry.getHomeChannel(), getHostActivity(), null, 2, null);
          }
          return Unit.INSTANCE;
        }
      }
      Function0<Unit> pinCallback = new PinCallback();
      // Keeps the reward amount and text reported by the dialog for the later claim
      Function2<Double, String, Unit> storeReward = new Function2<Double, String, Unit>() {
        @Override
        public Unit invoke(Double price, String text) {
          priceRef.element = price;
          textRef.element = text;
          return Unit.INSTANCE;
        }
      };
      Function0<Unit> claimReward = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          ChannelRegistry.getCoinChannel().signRelation(StringDecoder.decode(""), priceRef.element, textRef.element, new Function1<SignRelationTaskBean, Unit>() {
            @Override
            public Unit invoke(SignRelationTaskBean it) {
              int bonus = 0;
              if (it != null) {
                SignPromotionBean promotion = it.getPromotion();
                if (promotion != null) {
                  ArrayList<IncentContentsItemBean> relations = promotion.getIncentContents();
                  if (relations != null) {
                    IncentContentsItemBean relation = CollectionsKt.getOrNull(relations, 0);
                    if (relation != null) {
                      bonus = relation.getValue();
                    }
                  }
                }
              }

              ChannelRegistry.getCoinChannel().updateCountdown(bonus);
              return Unit.INSTANCE;
            }
          });
          return Unit.INSTANCE;
        }
      };
      IHomeChannel.IHomeChannelDefaults.loadAd$default(ChannelRegistry.getHomeChannel(), context, AdType.HOME, pinCallback, storeReward, claimReward, null, adEnabled, 32, null);
    }
  }


  public final WalletViewModel getViewModel() {
    return (WalletViewModel) this.viewModelLazy.getValue();
  }

  public final void refreshView() {
    TextView icHint = (TextView) this.findViewCached(DrawableRes2.tv_hint);
    if (icHint != null) {
      String format = this.getString(StringRes.withdraw_threshold_hint);
      String hint = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(CoinState.INSTANCE.getThreshold())}, 1));
      icHint.setText(hint);
    }

    TextView sum = (TextView) this.findViewCached(DrawableRes2.tv_sum);
    if (sum != null) {
      sum.setText(CoinState.INSTANCE.getRateText());
    }

    TextView icCoin = (TextView) this.findViewCached(DrawableRes2.tv_coin);
    if (icCoin != null) {
      String format = this.getString(StringRes.withdraw_coin_value);
      String hint = String.format(format, Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(CoinState.INSTANCE.getRateText()) / CoinState.INSTANCE.getLimit())}, 1));
      icCoin.setText(hint);
    }

  }

  public final void releaseResources() {
    ChannelRegistry.getAdChannel().destroyBannerAd();
    ChannelRegistry.getAdChannel().destroyFeedAd();
    ChannelRegistry.getAdChannel().destroyBannerAd();
    ChannelRegistry.getAdChannel().destroyRewardAd();
    ChannelRegistry.getAdChannel().destroyInterstitialAd();
  }

  public final void showAdView() {
    ChannelRegistry.getAdChannel().showFeedAd(this.getActivity(), this.adView);
  }

  public final void loadAdView() {
    this.adView = ChannelRegistry.getAdChannel().createFeedView(this.getContext());
    ChannelRegistry.getAdChannel().loadFeedAd(this.getContext(), this.getActivity(), this.adView);
  }
}
