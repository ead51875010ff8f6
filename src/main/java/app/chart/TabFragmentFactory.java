package app.chart;

import androidx.fragment.app.Fragment;

import org.brilaria.template.tools.ToolsBoxManage;

import app.analytics.ChannelRegistry;
import app.coin.signin.SignInFragment;
import app.coin.signin.ViewCacheFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabFragmentFactory extends Lambda implements Function1 {
   public static final TabFragmentFactory INSTANCE;

   public TabFragmentFactory() {
      super(1);
   }

   static {
      TabFragmentFactory factory = new TabFragmentFactory();
      INSTANCE = factory;
   }

   @Override
   public Object invoke(Object index) {
      return this.createFragment(((Number)index).intValue());
   }

   public final Fragment createFragment(int index) {
      switch (index) {
         case 0:
            return new SignInFragment();
         case 1:
            return ChannelRegistry.getMakeMoneyChannel().getMakeMoneyFragment();
         case 2:
            return ChannelRegistry.getPhraseChannel().getPhraseFragment();
         case 3:
            return ChannelRegistry.getMineChannel().getMineFragment();
         case 4:
            return ToolsBoxManage.INSTANCE.getDefaultFragment();
         default:
            return new ViewCacheFragment();
      }
   }
}
