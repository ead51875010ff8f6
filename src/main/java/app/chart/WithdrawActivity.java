package app.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.util.StringDecoder;
import app.livedata.LiveDataKt;
import net.selveto.ClientFactory;
import app.makemoney.LayoutRes2;
import app.makemoney.DrawableRes2;
import app.ui.activity.SecureActivity;
import app.wallet.withdraw.list.WithdrawDetailAdapter;
import app.wallet.withdraw.list.WithdrawItem;
import app.wallet.withdraw.list.WithdrawViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(
   path = "/ruxJHPm/WithdrawActivity"
)
public final class WithdrawActivity extends SecureActivity {
   public final Lazy viewModel$delegate;
   public WithdrawDetailAdapter adapter;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public WithdrawActivity() {
      final Function0 factoryProducer = new Function0() {
         public final ViewModelProvider.Factory invoke() {
            return ClientFactory.Companion.getViewModelFactory(WithdrawActivity.this);
         }
      };
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), new Function0() {
         public final ViewModelStore invoke() {
            ViewModelStore store = WithdrawActivity.this.getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, StringDecoder.decode(""));
            return store;
         }
      }, factoryProducer);
   }

   public final WithdrawViewModel getViewModel() {
      return (WithdrawViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutRes2.layoutWithdraw);
      FrameLayout backLayout = (FrameLayout)this.findViewCached(DrawableRes2.backLayoutId);
      if (backLayout != null) {
         backLayout.setOnClickListener(it -> WithdrawActivity.onBackClick(this, it));
      }

      RecyclerView recyclerView = (RecyclerView)this.findViewCached(DrawableRes2.recyclerId);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.adapter = new WithdrawDetailAdapter());
      }

      LiveDataKt.observe(this, this.getViewModel().getWithdrawState(), new Function1() {
         public Object invoke(Object state) {
            this.invoke((WithdrawItem)state);
            return Unit.INSTANCE;
         }

         public final void invoke(WithdrawItem it) {
            Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(""));
            WithdrawActivity.this.handleState(it);
         }
      });
      this.getViewModel().loadWithdrawData();
   }

   public final void handleState(WithdrawItem state) {
      if (state instanceof WithdrawItem.LoadingItem) {
         this.showLoading();
      } else if (state instanceof WithdrawItem.EmptyItem) {
         this.showEmpty();
      } else if (state instanceof WithdrawItem.DetailItem) {
         this.showDetails(((WithdrawItem.DetailItem)state).isSelected(), ((WithdrawItem.DetailItem)state).getEntity().getDataList());
      } else if (state instanceof WithdrawItem.SelectItem) {
         this.setSelected(((WithdrawItem.SelectItem)state).isSelected());
      }

   }

   public final void setSelected(boolean selected) {
   }

   public final void showDetails(boolean append, List<WithdrawDetailItem> list) {
      int gone = View.GONE;
      if (append) {
         TextView emptyText = (TextView)this.findViewCached(DrawableRes2.emptyTextId);
         if (emptyText != null) {
            emptyText.setVisibility(gone);
         }
      } else {
         TextView emptyText = (TextView)this.findViewCached(DrawableRes2.emptyTextId);
         if (emptyText != null) {
            boolean empty = list == null || list.isEmpty();
            int visibility;
            if (empty) {
               visibility = View.VISIBLE;
            } else {
               visibility = gone;
            }

            emptyText.setVisibility(visibility);
         }
      }

      WithdrawDetailAdapter detailAdapter;
      if (append) {
         if (list != null) {
            detailAdapter = this.adapter;
            if (detailAdapter != null) {
               detailAdapter.addData(list);
            }
         }
      } else {
         detailAdapter = this.adapter;
         if (detailAdapter != null) {
            detailAdapter.setList(list);
         }
      }

   }

   public final void showLoading() {
   }

   public final void showEmpty() {
   }

   public static final void onBackClick(WithdrawActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.onBackPressed();
   }

   public View findViewCached(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}
