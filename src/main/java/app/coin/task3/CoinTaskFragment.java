package app.coin.task3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.ChannelRegistry;
import app.analytics.DisplayUtils;
import app.analytics.EventLogger;
import ads.config.EventCallbacks;
import app.coin.task.CoinState;
import app.coin.task.TaskMapper;
import app.coin.task.TaskSnapshot;
import app.core.ads.model.type.AdType;
import com.app.main.base.fragment.BaseFragment;
import ui.grid.spacing.GridSpacingItemDecoration;
import app.ui.dialog2.AutoDismissDialog;
import app.ui.dialog2.BaseDialog;
import app.storage2.StorageHolder;
import app.calendar.CalendarHelper;
import ads.util.StringDecoder;
import com.suiandroid.wkprojects.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class CoinTaskFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private RecyclerView recyclerView;
    private TaskAdapter adapter;
    private Group taskGroup;
    private TextView hoursText;
    private TextView coinsText;
    private SwitchButton switchButton;
    private Timer timer;
    private TimerTask timerTask;
    private boolean timerRunning;
    private long elapsedTime;
    private long baseTime;
    private boolean resumed;
    private AutoDismissDialog loadingDialog;
    private Map<Integer, View> viewCache = new LinkedHashMap<>();

    private GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(4), 0, false) {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                int childAdapterPosition = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
                int adapterCount = state.getItemCount();
                if (isIncludeEdge() && childAdapterPosition == adapterCount - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(16);
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            XXPermissions.with(this)
                    .permission(new String[][]{Permission.Group.CALENDAR})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            try {
                                CalendarHelper.Companion companion = CalendarHelper.Companion;
                                Context contextRequireContext = CoinTaskFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(contextRequireContext, StringDecoder.decode(""));
                                companion.addCalendar(contextRequireContext);
                            } catch (Exception e) {
                                // the calendar reminder is optional
                            }
                            StorageHolder.instance.putBoolean(StringDecoder.decode(""), true);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean quick) {
                            CompoundButton compoundButton = switchButton;
                            if (compoundButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                                compoundButton = null;
                            }
                            compoundButton.toggle();
                        }
                    });
        } else {
            StorageHolder.instance.putBoolean(StringDecoder.decode(""), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimer();
        EventBus.getDefault().unregister(this);
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserDataUpdate(CoinState state) {
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        updateRewardTexts();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    private final void showRewardDialog(Dialog dialog, boolean open, String key) {
        if (!ChannelRegistry.getHomeChannel().checkTask(getContext())) {
            return;
        }
        Context context = getContext();
        if (context != null) {
            loadingDialog = loadingDialog == null ? new AutoDismissDialog(context, null, null, 6, null) : loadingDialog;
            AutoDismissDialog autoDismissDialogVar = loadingDialog;
            Intrinsics.checkNotNull(autoDismissDialogVar);
            autoDismissDialogVar.show();
            ChannelRegistry.getAdChannel().showRewardAd(getActivity(), new EventCallbacks() {
                @Override
                public void onEvent(String ecpm, String reportId) {
                    super.onEvent(ecpm, reportId);
                    ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
                    Function0<Unit> onRewarded = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                            ICoinChannel channel = ChannelRegistry.getCoinChannel();
                            Double ecpmValue = ecpm != null ? Double.parseDouble(ecpm) : null;
                            String pid = reportId == null ? "" : reportId;
                            double reward = ecpmValue != null ? ecpmValue.doubleValue() : 0.0;
                            channel.signRelation(key, reward, pid, new Function1<SignRelationTaskBean, Unit>() {
                                @Override
                                public Unit invoke(SignRelationTaskBean bean) {
                                    int reward = 0;
                                    if (bean != null) {
                                        SignPromotionBean promotion = bean.getPromotion();
                                        if (promotion != null) {
                                            ArrayList<IncentContentsItemBean> incentContents2 = promotion.getIncentContents();
                                            if (incentContents2 != null) {
                                                IncentContentsItemBean item02 = (IncentContentsItemBean) CollectionsKt.getOrNull(incentContents2, 0);
                                                if (item02 != null) {
                                                    reward = item02.getValue();
                                                }
                                            }
                                        }
                                    }
                                    ChannelRegistry.getCoinChannel().addCoins(reward);
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    };
                    coinChannel.showCountdownDialog(context, AdType.REWARD_VIDEO, null, onRewarded, null);
                }

                @Override
                public void onPause() {
                    super.onPause();
                    BaseDialog baseDialog = loadingDialog;
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Object item = adapter.getData().get(position);
        if (item != null) {
            TaskSnapshot taskSnapshot = (TaskSnapshot) item;
            if (taskSnapshot.getWaitSeconds() < 0) {
                return;
            }
            Object item2 = adapter.getItem(position);
            TaskSnapshot task = item2 instanceof TaskSnapshot ? (TaskSnapshot) item2 : null;
            if (task != null) {
                long duration = task.getWaitSeconds() * 1000L;
                boolean isDoble = task.isDoubleFlag();
                long timeLeft = duration - elapsedTime;
                long hourTime = 3600000L - (baseTime + elapsedTime) % 3600000L;
                if (duration == 0 || timeLeft <= 0) {
                    EventLogger.logEvent$default(StringDecoder.decode(isDoble ? "" : ""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
                    Context contextRequireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, StringDecoder.decode(""));
                    coinChannel.showCountdownConfirmDialog(contextRequireContext, isDoble, hourTime, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            reloadTasks();
                            return Unit.INSTANCE;
                        }
                    }, new Function2<Dialog, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog, Boolean open) {
                            Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
                            EventLogger.logEventWithParams$default(StringDecoder.decode(open ? "" : ""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                            showRewardDialog(dialog, open.booleanValue(), task.getTaskName());
                            return Unit.INSTANCE;
                        }
                    });
                } else if (timeLeft <= 0) {
                    return;
                } else {
                    ICoinChannel coinChannel2 = ChannelRegistry.getCoinChannel();
                    Context contextRequireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, StringDecoder.decode(""));
                    coinChannel2.showTimerDialog(contextRequireContext2, isDoble, timeLeft, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            reloadTasks();
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    public final void autoClickFirstTask(boolean lazy) {
        if (!resumed) {
            return;
        }
        HandlerUtilsKt.postDelayed(this, 200L, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (resumed && adapter != null) {
                    TaskAdapter taskAdapter = adapter;
                    if (taskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                        taskAdapter = null;
                    }
                    if (!taskAdapter.getData().isEmpty()) {
                        TaskAdapter taskAdapter2 = adapter;
                        if (taskAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                            taskAdapter2 = null;
                        }
                        OnItemClickListener onItemClickListener = taskAdapter2.getOnItemClickListener();
                        if (onItemClickListener != null) {
                            TaskAdapter taskAdapter3 = adapter;
                            if (taskAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                                taskAdapter3 = null;
                            }
                            TaskAdapter taskAdapter4 = adapter;
                            if (taskAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                                taskAdapter4 = null;
                            }
                            onItemClickListener.onItemClick(taskAdapter3, taskAdapter4.getRecyclerView(), 0);
                        }
                        resumed = false;
                    }
                }
                return Unit.INSTANCE;
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View view = getRootView();
        if (view != null) {
            initViews(view);
        }
    }

    private final void initViews(View root) {
        View findViewById = root.findViewById(R.id.switchButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
        switchButton = (SwitchButton) findViewById;
        if (StorageHolder.instance.getBoolean(StringDecoder.decode(""), false)) {
            SwitchButton switchButton = this.switchButton;
            if (switchButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                switchButton = null;
            }
            switchButton.toggle();
        }
        SwitchButton switchButton2 = this.switchButton;
        if (switchButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            switchButton2 = null;
        }
        switchButton2.setOnCheckedChangeListener(this);
        View findViewById2 = root.findViewById(R.id.taskGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
        taskGroup = (Group) findViewById2;
        View findViewById3 = root.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode(""));
        recyclerView = (RecyclerView) findViewById3;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView2 = null;
        }
        recyclerView2.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView3 = null;
        }
        recyclerView3.setHasFixedSize(true);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView4 = null;
        }
        recyclerView4.addItemDecoration((RecyclerView.ItemDecoration) this.itemDecoration);
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView5 = null;
        }
        recyclerView5.setFocusableInTouchMode(false);
        RecyclerView recyclerView6 = this.recyclerView;
        if (recyclerView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView6 = null;
        }
        recyclerView6.requestFocus();
        TaskAdapter taskAdapter = new TaskAdapter();
        adapter = taskAdapter;
        RecyclerView recyclerView7 = this.recyclerView;
        if (recyclerView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            recyclerView7 = null;
        }
        TaskAdapter taskAdapter2 = this.adapter;
        if (taskAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            taskAdapter2 = null;
        }
        recyclerView7.setAdapter((RecyclerView.Adapter) taskAdapter2);
        TaskAdapter taskAdapter3 = this.adapter;
        if (taskAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
            taskAdapter3 = null;
        }
        taskAdapter3.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        View findViewById4 = root.findViewById(R.id.hoursText);
        Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode(""));
        hoursText = (TextView) findViewById4;
        View findViewById5 = root.findViewById(R.id.coinsText);
        Intrinsics.checkNotNullExpressionValue(findViewById5, StringDecoder.decode(""));
        coinsText = (TextView) findViewById5;
        ((TextView) root.findViewById(R.id.openTaskButton)).setOnClickListener(view -> {
            openTaskPage();
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.coin_task_layout;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        resumed = true;
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        loadTaskInfo();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        resumed = false;
    }

    @Override
    public void onRestored() {
        super.onRestored();
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        resumed = true;
        autoClickFirstTask(false);
    }

    private final void cancelTimer() {
        Timer currentTimer = timer;
        if (currentTimer != null) {
            timerRunning = false;
            Intrinsics.checkNotNull(currentTimer);
            currentTimer.cancel();
            timer = null;
        }
    }

    private final void loadTaskInfo() {
        ChannelRegistry.getHomeChannel().setTaskListener((Function1<? super TaskInfoEntity, Unit>) new Function1<TaskInfoEntity, Unit>() {

            @Override
            public Unit invoke(TaskInfoEntity infoEntity) {
                updateRewardTexts();
                List<TaskSnapshot> tasks = null;
                if (infoEntity != null) {
                    ArrayList<TaskInfoItemBean> taskInfoList;
                    TaskInfoEntity taskInfoEntity = infoEntity;
                    List<TaskInfoItemBean> list = taskInfoList = (taskInfoEntity != null ? taskInfoEntity.getTaskInfo() : null);
                    if (list != null) {
                        tasks = TaskMapper.toSnapshots(taskInfoList);
                    }
                }
                if (tasks != null && !tasks.isEmpty()) {
                    cancelTimer();
                    TaskSnapshot taskSnapshot = (TaskSnapshot) tasks.get(0);
                    baseTime = taskSnapshot.getNowTime();
                    startTimer();
                }
                if (tasks != null && !tasks.isEmpty()) {
                    Group group = taskGroup;
                    if (group == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                        group = null;
                    }
                    group.setVisibility(View.VISIBLE);
                } else {
                    Group group = taskGroup;
                    if (group == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                        group = null;
                    }
                    group.setVisibility(View.GONE);
                }
                TaskAdapter taskAdapter = adapter;
                if (taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                    taskAdapter = null;
                }
                taskAdapter.setList(tasks);
                autoClickFirstTask(true);
                return Unit.INSTANCE;
            }
        });
    }

    private final void openTaskPage() {
        ARouter.getInstance().build(StringDecoder.decode("")).withTransition(0, 0).navigation();
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public final void reloadTasks() {
        loadTaskInfo();
    }

    private final void updateRewardTexts() {
        Activity activity = getActivity();
        if (activity == null || !activity.isFinishing()) {
            Activity activity2 = getActivity();
            if (activity2 == null || !activity2.isDestroyed()) {
                if (!isDetached() && isAdded()) {
                    CoinState state = CoinState.INSTANCE;

                    TextView textView = hoursText;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                        textView = null;
                    }

                    StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                    String hoursFmt = getString(R.string.hours_format);
                    Intrinsics.checkNotNullExpressionValue(hoursFmt, StringDecoder.decode(""));
                    String format = String.format(hoursFmt, Arrays.copyOf(new Object[]{state.getThreshold()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
                    textView.setText(format);

                    TextView textView3 = coinsText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String) StringDecoder.decode(""));
                        textView3 = null;
                    }

                    StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                    String coinsFmt = getString(R.string.coins_format);
                    Intrinsics.checkNotNullExpressionValue(coinsFmt, StringDecoder.decode(""));
                    String format2 = String.format(coinsFmt, Arrays.copyOf(new Object[]{state.getRateText()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode(""));
                    textView3.setText(format2);
                }
            }
        }
    }

    private final void startTimer() {
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        elapsedTime = 0;
        timer = new ShadowTimer((String) StringDecoder.decode(""));
        timerTask = new TimerTask() {
            @Override
            public void run() {
                elapsedTime += 1000;
                long time = baseTime + elapsedTime;
                long hourTime = 3600000L;
                long timeLeft = hourTime - (time % hourTime);
                if (timeLeft > hourTime - 1000) {
                    loadTaskInfo();
                }
            }
        };
        Timer timer2 = timer;
        Intrinsics.checkNotNull(timer2);
        timer2.schedule(timerTask, 1000, 1000);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // the decoded value is not kept
        StringDecoder.decode("");
        new Companion(null);
    }
}
