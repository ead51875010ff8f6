package app.chart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.home.IHomeChannel;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.util.StringDecoder;
import app.analytics.ChannelRegistry;
import app.analytics.EventLogger;
import app.analytics.event.RefreshHomeInfoEvent;
import app.coin.flag.StateFlag;
import app.event.activity.ActivityTracker;
import app.analytics.user.RefreshUserDataEvent;
import app.analytics.user.UserStore;
import app.coin.signin.ColorIds;
import app.coin.signin.DrawableIds;
import app.coin.signin.LayoutIds;
import app.coin.signin.SettingsHolder;
import app.coin.signin.SignInFragment;
import app.coin.signin.StringIds;
import app.coin.signin.ViewIds;
import app.coin.task2.DailyRewardManager;
import app.coin.signin.reward.HomeInfoUpdater;
import app.config.RemoteConfig;
import app.ui.activity.SecureActivity;
import app.ui.fragment.FragmentSwitcher;
import app.util3.ResourceToast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uce.ua2.deviceinfo.SdkFacade;

@Route(
   path = "/ruxJHPh/HomeAct"
)
public final class HomeActivity extends SecureActivity implements TabBarLayout.OnTabSelectedListener {
   public static final String EXTRA_TAB_INDEX = StringDecoder.decode("");
   public static final String EXTRA_SUB_INDEX = StringDecoder.decode("");
   public static final String EXTRA_FLAGS = StringDecoder.decode("");
   public TabBarLayout tabBar;
   public FragmentSwitcher fragmentSwitcher;
   public long pausedAt;
   public boolean pendingPopup;
   public final BroadcastReceiver actionReceiver;
   public final Handler delayHandler;

   static {
      new Companion(null);
   }

   public HomeActivity() {
      new LinkedHashMap();
      this.actionReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context ctx, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
               switch (action.hashCode()) {
                  case -1820010083:
                     if (action.equals(StringDecoder.decode(""))) {
                        if (!(ActivityTracker.Companion.getInstance().getTopActivity() instanceof HomeActivity)) {
                           return;
                        }

                        FragmentSwitcher switcher = HomeActivity.this.fragmentSwitcher;
                        if (switcher == null) {
                           Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                        }

                        Fragment fragment = switcher.currentFragment();
                        SignInFragment signInFragment;
                        if (fragment instanceof SignInFragment) {
                           signInFragment = (SignInFragment)fragment;
                        } else {
                           signInFragment = null;
                        }

                        if (signInFragment == null) {
                           return;
                        }

                        signInFragment.trackPopupShown();
                        return;
                     }
                     break;
                  case -587493109:
                     if (action.equals(StringDecoder.decode(""))) {
                        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        EventBus.getDefault().post(new StateFlag(true));
                        HomeActivity.this.getDelayHandler().removeCallbacksAndMessages(null);
                        long delayMs = RemoteConfig.INSTANCE.getInterval();
                        if (System.currentTimeMillis() - HomeActivity.this.pausedAt >= delayMs) {
                           HomeActivity.this.getDelayHandler().sendEmptyMessageDelayed(65539, 100L);
                        }

                        return;
                     }
                     break;
                  case 1357129580:
                     if (action.equals(StringDecoder.decode(""))) {
                        EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        EventBus.getDefault().post(new StateFlag(false));
                        HomeActivity.this.pausedAt = System.currentTimeMillis();
                        HomeActivity.this.getDelayHandler().removeCallbacksAndMessages(null);
                        return;
                     }
               }
            }

         }
      };
      Looper mainLooper = Looper.getMainLooper();
      this.delayHandler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
            if (msg.what == 65539) {
               boolean nightMode = ChannelRegistry.getHomeChannel().isNightMode();
               if (!ChannelRegistry.getHomeChannel().isSyncing() && !nightMode) {
                  ChannelRegistry.getAdsChannel().preload();
               }

               HomeActivity.this.pendingPopup = true;
               ActivityTracker.Companion.getInstance().setActive(true);
               EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
               ARouter.getInstance().build(StringDecoder.decode("")).withBoolean(StringDecoder.decode(""), true).withTransition(0, 0).navigation();
            }

         }
      };
   }

   private final Handler getDelayHandler() {
      return (Handler)this.delayHandler;
   }

   // Default-argument bridge: mask bit 2 falls back to -1 for the sub tab, bit 4 to 16 for the flags.
   public static void selectTab$default(HomeActivity activity, int tabIndex, int subTabIndex, int scrollIndex, int mask, Object marker) {
      activity.selectTab(tabIndex, (mask & 2) != 0 ? -1 : subTabIndex, (mask & 4) != 0 ? 16 : scrollIndex);
   }

   @Override
   public void onBackPressed() {
      ActivityTracker.throttle$default(ActivityTracker.Companion.getInstance(), 0L, new Function0() {
         public Object invoke() {
            this.showExitHint();
            return Unit.INSTANCE;
         }

         public final void showExitHint() {
            ResourceToast.show(HomeActivity.this, StringIds.backPressHint, 0);
         }
      }, 1, null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.layoutHome);
      this.setupTabs();
      SettingsHolder.Companion.setEnabled(false);
      EventBus.getDefault().register(this);
      this.registerActionReceiver();
      DailyRewardManager.INSTANCE.register(this);
      EventLogger.log$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ChannelRegistry.getCoinChannel().destroy();
      ChannelRegistry.getAdsChannel().release();
      ChannelRegistry.getAdsChannel().stopAdTimer();
      EventBus.getDefault().unregister(this);
      LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
      DailyRewardManager.INSTANCE.release(this);
      this.getDelayHandler().removeCallbacksAndMessages(null);
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.setIntent(intent);
      Intent currentIntent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(currentIntent, StringDecoder.decode(""));
      this.handleIntent(currentIntent);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onRefreshHomeInfo(RefreshHomeInfoEvent event) {
      Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
      HomeInfoUpdater.INSTANCE.update(UserStore.INSTANCE.getCurrentUser());
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onRefreshUserData(RefreshUserDataEvent event) {
      Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
      IHomeChannel.IHomeChannelDefaults.setTaskListener$default(ChannelRegistry.getHomeChannel(), null, 1, null);
   }

   @Override
   public void onResume() {
      super.onResume();
      if (ChannelRegistry.getExternalChannel().getChannelType() != -1) {
         selectTab$default(this, ChannelRegistry.getExternalChannel().getChannelType(), 0, 0, 6, null);
         ChannelRegistry.getExternalChannel().resetStatus();
      }

      boolean nightMode = ChannelRegistry.getHomeChannel().isNightMode();
      boolean isHomeLoaded = ChannelRegistry.getHomeChannel().isSyncing();
      if (this.pendingPopup && !isHomeLoaded && !nightMode) {
         this.pendingPopup = false;
         ChannelRegistry.getCoinChannel().showRewardDialog(this, null);
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
      super.onSaveInstanceState(outState);
      outState.putParcelable(StringDecoder.decode(""), null);
   }

   @Override
   public void onStart() {
      super.onStart();
      SdkFacade.initialize();
      SdkFacade.startTracking();
      SdkFacade.resumeTracking();
   }

   @Override
   public void onTabSelected(int position) {
      if (position == 3) {
         ChannelRegistry.getHomeChannel().start(this, null);
      }

      FragmentSwitcher switcher = this.fragmentSwitcher;
      if (switcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      }

      switcher.onTabSelected(position);
   }

   public final void selectTab(int tabIndex, int subTabIndex, int scrollIndex) {
      int position;
      switch (tabIndex) {
         case 0:
            position = 0;
            break;
         case 1:
            position = 1;
            break;
         case 2:
            position = 2;
            break;
         case 3:
            position = 3;
            break;
         case 4:
            position = 4;
            break;
         default:
            position = -1;
      }

      if (position != -1 && !(this.tabBar != null && this.tabBar.getCurrentItem() == position)) {
         FragmentSwitcher switcher = this.fragmentSwitcher;
         if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
         }

         switcher.onTabSelected(position);
         TabBarLayout bar = this.tabBar;
         if (bar != null) {
            bar.setCurrentItem(position);
         }
      }

   }

   public final void handleIntent(Intent intent) {
      Bundle extras = intent.getExtras();
      int tabIndex = extras != null ? extras.getInt(EXTRA_TAB_INDEX, -1) : -1;
      int subTabIndex = extras != null ? extras.getInt(EXTRA_SUB_INDEX, -1) : -1;
      int scrollIndex = extras != null ? extras.getInt(EXTRA_FLAGS, 16) : 16;
      this.selectTab(tabIndex, subTabIndex, scrollIndex);
   }

   public final void setupTabs() {
      this.tabBar = (TabBarLayout)this.findViewById(ViewIds.homeTabBar);
      TabBarLayout bar = this.tabBar;
      if (bar != null) {
         bar.setItems(new TabBarLayout.TabItem[]{new TabBarLayout.TabItem(DrawableIds.tabSignInNormal, DrawableIds.tabSignInSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.tabSignIn), new TabBarLayout.TabItem(DrawableIds.tabMakeMoneyNormal, DrawableIds.tabMakeMoneySelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.tabMakeMoney), new TabBarLayout.TabItem(DrawableIds.tabPhrase, DrawableIds.tabPhrase, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.tabPhrase), new TabBarLayout.TabItem(DrawableIds.tabMineNormal, DrawableIds.tabMineSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.tabMine), new TabBarLayout.TabItem(DrawableIds.tabToolsNormal, DrawableIds.tabToolsSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.tabTools)});
      }

      this.fragmentSwitcher = new FragmentSwitcher(this, ViewIds.homeContainer, 5);
      FragmentSwitcher switcher = this.fragmentSwitcher;
      if (switcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
      }

      switcher.setFactory(TabFragmentFactory.INSTANCE);
      int initialTab = 0;
      if (ChannelRegistry.getExternalChannel().getChannelType() != -1) {
         switcher = this.fragmentSwitcher;
         if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
         }

         initialTab = ChannelRegistry.getExternalChannel().getChannelType();
         switcher.onTabSelected(initialTab);
         ChannelRegistry.getExternalChannel().resetStatus();
      } else {
         switcher = this.fragmentSwitcher;
         if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
         }

         switcher.onTabSelected(0);
      }

      bar = this.tabBar;
      if (bar != null) {
         bar.setSelectedTabListener(this);
      }

      bar = this.tabBar;
      if (bar != null) {
         bar.setCurrentItem(initialTab);
      }

   }

   public final void registerActionReceiver() {
      LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
      BroadcastReceiver receiver = this.actionReceiver;
      IntentFilter filter = new IntentFilter();
      String action = StringDecoder.decode("");
      filter.addAction(action);
      action = StringDecoder.decode("");
      filter.addAction(action);
      action = StringDecoder.decode("");
      filter.addAction(action);
      manager.registerReceiver(receiver, filter);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
