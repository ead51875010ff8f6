package app.chart;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;

import app.analytics.ChannelRegistry;
import app.makemoney.AttrRes;
import app.makemoney.LayoutRes2;
import app.makemoney.DrawableRes2;
import app.ui.activity.SecureActivity;
import app.wallet.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(
   path = "/ruxJHPm/WalletActivity"
)
public final class WalletActivity extends SecureActivity {
   public WalletActivity() {
      new LinkedHashMap();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutRes2.layoutWallet);
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      int containerId = DrawableRes2.fragmentContainer;
      WithdrawFragment fragment = new WithdrawFragment();
      Function0 onDone = new Function0() {
         public Object invoke() {
            this.goBack();
            return Unit.INSTANCE;
         }

         public final void goBack() {
            WalletActivity.this.onBackPressed();
         }
      };
      fragment.setOnDone(onDone);
      transaction.replace(containerId, fragment).setCustomAnimations(AttrRes.animEnter, AttrRes.animExit).commitAllowingStateLoss();
   }

   @Override
   public void finish() {
      super.finish();
      this.overridePendingTransition(0, 0);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ChannelRegistry.getCoinChannel().destroy();
      ChannelRegistry.getCoinChannel().destroy();
   }
}
