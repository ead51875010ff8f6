package app.mine.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import net.selveto.ClientFactory;
import com.app.common.AppInfo;
import app.analytics.EventLogger;
import app.account.AccountHelper;
import app.login.session.DataRecord;
import app.coin.task.CoinState;
import com.app.main.base.fragment.BaseFragment;
import app.makemoney.DrawableRes2;
import app.makemoney.LayoutRes2;
import app.makemoney.StringRes;
import ads.util.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class MineFragment extends BaseFragment {

	public final Lazy viewModel;
	public Map<Integer, View> viewCache;

	public MineFragment() {
		super();
		viewCache = new LinkedHashMap<>();
		final Function0<ViewModelProvider.Factory> factoryProvider = new Function0<ViewModelProvider.Factory>() {
			@Override
			public final ViewModelProvider.Factory invoke() {
				final ClientFactory factory = ClientFactory.INSTANCE;
				Context context = MineFragment.this.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
				return factory.getViewModelFactory(context);
			}
		};
		final Function0<Fragment> fragmentProducer = new Function0<Fragment>() {
			@Override
			public final Fragment invoke() {
				return MineFragment.this;
			}
		};
		viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new Function0<ViewModelStore>() {
			@Override
			public final ViewModelStore invoke() {
				ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentProducer.invoke()).getViewModelStore();
				Intrinsics.checkNotNull(viewModelStore, StringDecoder.decode(""));
				return viewModelStore;
			}
		}, () -> getDefaultViewModelCreationExtras(), factoryProvider);
	}

	public final MineViewModel getViewModel() {
		return (MineViewModel) viewModel.getValue();
	}

	public final void updateAccountText() {
		final TextView tipText = (TextView) findCachedView(DrawableRes2.TIP_TEXT);
		if (tipText != null) {
			final String resource = getString(StringRes.BALANCE_FORMAT);
			Intrinsics.checkNotNullExpressionValue(resource, StringDecoder.decode(""));
			final String format = String.format(resource, Arrays.copyOf(new Object[]{CoinState.INSTANCE.getBalance()}, 1));
			Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
			tipText.setText(format);
		}
	}

	public static final void openWithdrawPage(final MineFragment fragment, final View view) {
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), fragment.getString(StringRes.WITHDRAW_TITLE)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
	}

	public static final void openSettings(final View view) {
		ARouter.getInstance().build(StringDecoder.decode("")).navigation();
	}

	public static final void openRecordPage(final MineFragment fragment, final View view) {
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), fragment.getString(StringRes.RECORD_TITLE)).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation();
	}

	public static final void startSdk(final MineFragment fragment, final View view) {
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		// unresolved: a library call under a scrambled name (uc3.uc9.uc0_2, with a page tag) that no library here identifies
	}

	public static final void openHomeTab(final MineFragment fragment, final View view) {
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		ARouter.getInstance().build(StringDecoder.decode("")).withTransition(0, 0).navigation();
		final Context context = fragment.getContext();
		final Activity activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null) {
			activity.overridePendingTransition(0, 0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppInfo.getInstance().doLog();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onUserDataUpdate(final CoinState state) {
		Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
		updateAccountText();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
		super.onViewCreated(view, savedInstanceState);
		final RelativeLayout layout = (RelativeLayout) findCachedView(DrawableRes2.SETTINGS_LAYOUT);
		if (layout != null) {
			layout.setOnClickListener((final View v) -> MineFragment.openSettings(v));
		}
		final RelativeLayout layout2 = (RelativeLayout) findCachedView(DrawableRes2.WITHDRAW_LAYOUT);
		if (layout2 != null) {
			layout2.setOnClickListener((final View v) -> MineFragment.openWithdrawPage(MineFragment.this, v));
		}
		final RelativeLayout layout3 = (RelativeLayout) findCachedView(DrawableRes2.RECORD_LAYOUT);
		if (layout3 != null) {
			layout3.setOnClickListener((final View v) -> MineFragment.openRecordPage(MineFragment.this, v));
		}
		final RelativeLayout layout4 = (RelativeLayout) findCachedView(DrawableRes2.SDK_LAYOUT);
		if (layout4 != null) {
			layout4.setOnClickListener((final View v) -> MineFragment.startSdk(MineFragment.this, v));
		}
		final TextView text = (TextView) findCachedView(DrawableRes2.HOME_TEXT);
		if (text != null) {
			text.setOnClickListener((final View v) -> MineFragment.openHomeTab(MineFragment.this, v));
		}
		final TextView text2 = (TextView) findCachedView(DrawableRes2.VERSION_TEXT);
		if (text2 != null) {
			text2.setText(app.device.AppInfo.getVersionName());
		}
		final DataRecord current = AccountHelper.getRecord(getContext());
		final String phone = current == null ? null : current.url;
		final TextView text3 = (TextView) findCachedView(DrawableRes2.ACCOUNT_TEXT);
		if (text3 != null) {
			final CharSequence text4;
			if (phone == null || phone.length() == 0) {
				text4 = StringDecoder.decode("");
			}
			else {
				text4 = StringDecoder.decode("") + phone;
			}
			text3.setText(text4);
		}
		final TextView textView = (TextView) findCachedView(DrawableRes2.TIP_TEXT);
		if (textView != null) {
			final String resource = getString(StringRes.BALANCE_FORMAT);
			Intrinsics.checkNotNullExpressionValue(resource, StringDecoder.decode(""));
			final String format = String.format(resource, Arrays.copyOf(new Object[]{CoinState.INSTANCE.getBalance()}, 1));
			Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
			textView.setText(format);
		}
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		getViewModel().load();
	}

	@Override
	public void initData(final Bundle savedInstanceState) {
	}

	public View findCachedView(final int id) {
		final Map<Integer, View> viewCache = this.viewCache;
		View view = viewCache.get(id);
		if (view == null) {
			final View root = this.getView();
			if (root == null) {
				view = null;
			}
			else {
				final View found = root.findViewById(id);
				view = found;
				if (found == null) {
					view = null;
				}
				else {
					viewCache.put(id, found);
				}
			}
		}
		return view;
	}

	@Override
	public void clearViewCache() {
		viewCache.clear();
	}

	@Override
	public int getLayoutId() {
		return LayoutRes2.MINE_FRAGMENT;
	}

	@Override
	public void onVisible() {
		super.onVisible();
		EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
	}

	@Override
	public void onInvisible() {
		super.onInvisible();
		EventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
	}
}
