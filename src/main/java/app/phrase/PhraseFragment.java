package app.phrase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.main.base.fragment.BaseFragment;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.MessageDialog;
import app.core.ads.model.type.AdType;
import app.analytics.ChannelRegistry;
import app.analytics.DisplayUtils;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.tag.Label;
import app.livedata.LiveDataKt;
import net.selveto.ClientFactory;
import app.core.phrase.PhraseIds;
import app.core.phrase.PhraseLayouts;
import app.core.phrase.PhraseStrings;
import ads.util.StringDecoder;
import app.util3.ToastHelper;
import app.result2.Result;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PhraseFragment extends BaseFragment {
    // A local cache for view lookups to avoid repeated findViewById calls.
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Invoked when the retry container is clicked.
    public Function0<Unit> onRetry;

    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(PhraseViewModule.class), new ViewModelStoreProvider(new FragmentProvider(this)),
            () -> getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    Context context = requireContext();
                    return ClientFactory.INSTANCE.getViewModelFactory(context);
                }
            });

    public PhraseAdapter adapter;

    public MessageDialog loadingDialog;

    public boolean pendingRefresh;

    public View bannerView;

    public final Handler handler;

    public boolean canLoadMore = true;

    @Override
    public int getLayoutId() {
        return PhraseLayouts.fragmentPhrase;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        FrameLayout errorContainer = (FrameLayout) findView(PhraseIds.errorContainer);
        if (errorContainer != null) {
            errorContainer.setOnClickListener(v -> {
                if (onRetry != null) {
                    onRetry.invoke();
                }
            });
        }
        RecyclerView recyclerView = (RecyclerView) findView(PhraseIds.recyclerView);
        if (recyclerView != null) {
            // Add a custom item decoration for spacing between items.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    boolean isLast = adapter != null && pos + 1 == adapter.getItemCount();
                    if (isLast) {
                        // Provide extra bottom spacing for the last item.
                        outRect.top = DisplayUtils.dpToPx(25);
                        outRect.bottom = DisplayUtils.dpToPx(50);
                    } else if (pos != 0) {
                        // Add spacing between non-first items.
                        outRect.top = DisplayUtils.dpToPx(25);
                    }
                }
            });
            if (adapter == null) {
                adapter = new PhraseAdapter();
                adapter.setOnItemClickListener((adapter, view1, position) -> {
                    Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(view1, StringDecoder.decode(""));
                    onPhraseClicked(position);
                });
            }
            recyclerView.setAdapter(adapter);
        }

        // Observe results from the ViewModel to update the UI.
        LiveDataKt.observe(this, getViewModel().getState(), new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                observeResult(result);
                return Unit.INSTANCE;
            }

            public final void observeResult(Result result) {
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
                handleResult(result);
            }
        });
        // Trigger initial data load and log event.
        getViewModel().loadNicknames();
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Release resources in ChannelRegistry.
        ChannelRegistry.getAdsChannel().releaseBanner();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset ViewModel and stop messages when paused.
        getViewModel().resetPosition();
        handler.removeCallbacksAndMessages(null);
    }

    // Handles phrase result events posted to EventBus.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPhraseResult(Label label) {
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        FragmentActivity activity = getActivity();
        // Show ad before processing the result.
        if (activity != null) {
            ChannelRegistry.getAdsChannel().showAd(activity, new EventCallbacks() {
                @Override
                public void onEvent(String amount, String coinName) {
                    super.onEvent(amount, coinName);
                    showBannerAd();
                    scheduleRefresh();
                }

                @Override
                public void onRestart() {
                    super.onRestart();
                    loadBannerAd();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    showBannerAd();
                }

                @Override
                public void onPause() {
                    super.onPause();
                    showBannerAd();
                }
            });
        }
        canLoadMore = label.getId() != 2;
        switch (label.getId()) {
            case 0:
                scheduleRefresh();
                break;
            case 1:
                // Log event for robot addition.
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                getViewModel().addRobotPhrase(label.getCount(), new RoboUserBean(label.getName(), label.getType()));
                break;
            case 2:
                getViewModel().loadRemaining();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            getViewModel().showNext();
        }
    }

    // Find a view by its ID and cache it for future lookups.
    public View findView(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            View root = getView();
            if (root != null) {
                View viewById = root.findViewById(id);
                if (viewById != null) {
                    viewCache.put(id, viewById);
                    v = viewById;
                }
            }
        }
        return v;
    }

    // Clears the cached views.
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Scrolls the recycler view to a specific position.
    public final void scrollToItem(int index, boolean isSmooth) {
        RecyclerView rv = (RecyclerView) findView(PhraseIds.recyclerView);
        if (rv == null) return;
        if (isAdded() && !isDetached()) {
            Activity activity = getActivity();
            if (activity == null || !activity.isFinishing()) {
                Activity activity2 = getActivity();
                if (!(activity2 != null ? activity2.isDestroyed() : false)) {
                    if (isSmooth) {
                        if (index >= 0) {
                            rv.smoothScrollToPosition(index);
                        }
                    } else {
                        if (index >= 0) {
                            rv.scrollToPosition(index);
                        }
                    }
                }
            }
        }
    }

    // Displays a toast message to the user.
    public final void showToast(String message) {
        if (message == null) {
            return;
        }
        Activity currActivity = getActivity();
        if (currActivity != null && !isDetached() && isAdded() && !currActivity.isDestroyed()
                && !currActivity.isDestroyed()) {
            ToastHelper.show(currActivity, message, 0);
        }
    }

    public final void setPhrases(List<PhraseBean> phrases) {
        long delay = PhraseStore.INSTANCE.getDelayMode() >= 1 ? 10000 : 3000;
        if (adapter != null) {
            adapter.setList(phrases);
        }
        if (canLoadMore) {
            handler.sendEmptyMessageDelayed(1, delay);
        }
    }

    // Handles result from the ViewModel observer.
    public final void handleResult(Result result) {
        if (result instanceof Result.Loading) {
            showLoadingDialog();
        } else if (result instanceof Result.Empty) {
            MessageDialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
            String msg = null;
            Activity currActivity = getActivity();
            if (currActivity != null) {
                msg = currActivity.getString(PhraseStrings.emptyMessage);
            }
            showToast(msg);
        } else if (result instanceof Result.Failure) {
            MessageDialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
            if (((Result.Failure) result).isRetryable()) {
                return;
            }
            String msg = null;
            Activity currActivity = getActivity();
            if (currActivity != null) {
                msg = currActivity.getString(PhraseStrings.failureMessage);
            }
            showToast(msg);
        } else if (result instanceof Result.Success) {
            MessageDialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
            Object data = ((Result.Success) result).getData();
            List<PhraseBean> phrases = data instanceof List ? (List<PhraseBean>) data : null;
            if (phrases != null) {
                setPhrases(phrases);
            }

            ViewGroup viewById = (RecyclerView) findView(PhraseIds.recyclerView);
            if (viewById != null) {
                viewById.post(() -> {
                    Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
                    Result.Success success = (Result.Success) result;
                    scrollToItem(success.getCode(), success.isHasMore());
                });
            }
        }
    }

    // Handles clicks on a phrase in the list.
    public final void onPhraseClicked(int position) {
        handler.removeCallbacksAndMessages(null);
        boolean isSign = adapter != null && adapter.getItem(position) != null
                && ((PhraseBean) adapter.getItem(position)).getItemType() == 1;
        if (isSign) {
            EventLogger.logDetailedEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            ARouter.getInstance().build(StringDecoder.decode(""))
                    .withInt(StringDecoder.decode(""), position).navigation();
        } else {
            showSignDialog();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        getViewModel().resetPosition();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getViewModel().showNext();
    }

    // Schedules a refresh of phrases after a delay.
    public final void scheduleRefresh() {
        long delay = PhraseStore.INSTANCE.getDelayMode() > 1 ? 10000 : 3000;
        handler.sendEmptyMessageDelayed(1, delay);
    }

    // Returns the lazily created ViewModel.
    public final PhraseViewModule getViewModel() {
        return (PhraseViewModule) viewModelLazy.getValue();
    }

    // Displays the banner ad.
    public final void showBannerAd() {
        ChannelRegistry.getAdsChannel().showBanner(getActivity(), bannerView);
    }

    // Handles Handler messages.
    {
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
                if (msg.what == 1) {
                    getViewModel().showNext();
                }
            }
        };
    }

    // Displays the sign-in dialog and shows the corresponding ad.
    public final void showSignDialog() {
        FragmentActivity currActivity = getActivity();
        if (currActivity == null) return;
        if (isDetached() || !isAdded() || currActivity.isDestroyed()
                || currActivity.isFinishing()) {
            return;
        }
        EventLogger.logDetailedEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        AutoDismissDialog loadingDialog = new AutoDismissDialog(currActivity, null, null, 6, null);
        loadingDialog.show();
        ChannelRegistry.getAdsChannel().showSignAd(currActivity, new EventCallbacks() {
            @Override
            public void onEvent(String amount, String coinName) {
                super.onEvent(amount, coinName);
                if (isDetached() || !isAdded() || currActivity.isDestroyed()
                        || currActivity.isFinishing()) {
                    return;
                }
                // Show reward ad after the sign-in ad.
                ChannelRegistry.getCoinChannel().showCountdownDialog(currActivity,
                        AdType.REWARD,
                        new DelayedShowAction(PhraseFragment.this),
                        new RewardAction(amount, coinName),
                        null);
                showBannerAd();
            }

            @Override
            public void onRestart() {
                super.onRestart();
                loadBannerAd();
            }

            @Override
            public void onStop() {
                super.onStop();
                pendingRefresh = true;
                showBannerAd();
            }

            @Override
            public void onPause() {
                super.onPause();
                pendingRefresh = true;
                showBannerAd();
            }

        });
    }

    // Loads an ad into the banner view.
    public final void loadBannerAd() {
        bannerView = ChannelRegistry.getAdsChannel().createBannerView(getContext());
        ChannelRegistry.getAdsChannel().loadBanner(getContext(), getActivity(), bannerView);
    }

    // Shows the loading dialog.
    public final void showLoadingDialog() {
        Activity currActivity = getActivity();
        if (currActivity == null) return;
        if (isDetached() || !isAdded() || currActivity.isDestroyed()
                || currActivity.isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new MessageDialog(currActivity, null, null, 6, null);
        }
        loadingDialog.show();
    }

}
