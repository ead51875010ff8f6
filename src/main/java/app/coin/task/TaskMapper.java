package app.coin.task;

import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.bridge.coin.StatusBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ads.util.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务数据映射
 * 
 * 从 TaskInfoItemBean 列表中提取任务快照，并计算 CoinState 状态。
 */
public final class TaskMapper {

    public static final List<TaskSnapshot> toSnapshots(ArrayList<TaskInfoItemBean> taskList) {
        Intrinsics.checkNotNullParameter(taskList, StringDecoder.decode(""));

        ArrayList sources = new ArrayList();
        Iterator sourceIterator = taskList.iterator();
        while (sourceIterator.hasNext()) {
            TaskInfoItemBean taskInfo = (TaskInfoItemBean) sourceIterator.next();

            Iterable sourceList = taskInfo.getTasks();
            Collection filtered = new ArrayList();
            for (Object element : sourceList) {
                boolean isMatch = StringsKt.startsWith(((TasksItemBean) element).getTaskName(),
                        StringDecoder.decode(""), false);
                if (isMatch) {
                    filtered.add(element);
                }
            }
            sources.addAll((List) filtered);
        }

        List matched = (List) sources;
        Collection output = new ArrayList(matched.size());
        for (Object element : matched) {
            TasksItemBean task = (TasksItemBean) element;
            TaskSnapshot taskItem = new TaskSnapshot(
                    task.getStatus().getNow_time(),
                    task.getStatus().getDouble_flag(),
                    task.getStatus().getStart_hour(),
                    task.getStatus().getWait_seconds(),
                    task.getTaskName()
            );
            output.add(taskItem);
        }

        ArrayList mapped = new ArrayList(output);
        int sizeMapped = mapped.size();
        if (sizeMapped > 1) {
            // 等待时间为负的任务排在后面
            CollectionsKt.sortWith(mapped, new Comparator<TaskSnapshot>() {
                @Override
                public final int compare(TaskSnapshot t1, TaskSnapshot t2) {
                    boolean isWaiting1 = t1.getWaitSeconds() < 0;
                    boolean isWaiting2 = t2.getWaitSeconds() < 0;
                    return kotlin.comparisons.ComparisonsKt.compareValues(isWaiting1, isWaiting2);
                }
            });
        }
        return mapped;
    }

    public static final CoinState buildCoinState(TaskInfoEntity taskInfo) {
        Intrinsics.checkNotNullParameter(taskInfo, StringDecoder.decode(""));

        Iterable panelsList = taskInfo.getUserInfo().getPanels();
        PanelsItemBean panel = null;
        Iterator panelIterator = panelsList.iterator();
        while (panelIterator.hasNext()) {
            Object element = panelIterator.next();
            PanelsItemBean item = (PanelsItemBean) element;
            boolean isMoneyPanel = item.getType() == 1;
            if (isMoneyPanel) {
                panel = (PanelsItemBean) element;
                break;
            }
        }

        PanelsItemBean balance = (PanelsItemBean) panel;
        String fee = balance != null ? balance.getValue() : null;

        CoinState.INSTANCE.setReady(taskInfo.getUserInfo().isWthdrawed());
        CoinState coinState = CoinState.INSTANCE;
        if (fee == null) {
            fee = coinState.getRateText();
        }
        coinState.setRateText(fee);

        Ref.ObjectRef totalRef = new Ref.ObjectRef();
        Ref.ObjectRef leftRef = new Ref.ObjectRef();

        Iterable tasks = taskInfo.getTaskInfo();
        Iterator taskIterator = tasks.iterator();
        while (taskIterator.hasNext()) {
            Object element = taskIterator.next();
            TaskInfoItemBean taskItem = (TaskInfoItemBean) element;

            if (totalRef.element == null) {
                String totalName = StringDecoder.decode("");
                Iterator findIterator = taskItem.getTasks().iterator();
                Object found = null;
                while (findIterator.hasNext()) {
                    Object candidate = findIterator.next();
                    boolean match = Intrinsics.areEqual(((TasksItemBean) candidate).getTaskName(), totalName);
                    if (match) {
                        found = candidate;
                        break;
                    }
                }
                totalRef.element = found;
            }

            if (leftRef.element == null) {
                String leftName = StringDecoder.decode("");
                Iterator findIterator = taskItem.getTasks().iterator();
                Object found = null;
                while (findIterator.hasNext()) {
                    Object candidate = findIterator.next();
                    boolean match = Intrinsics.areEqual(((TasksItemBean) candidate).getTaskName(), leftName);
                    if (match) {
                        found = candidate;
                        break;
                    }
                }
                leftRef.element = found;
            }

            boolean doneTotal = totalRef.element != null;
            boolean doneLeft = leftRef.element != null;
            if (doneTotal && doneLeft) {
                break;
            }
        }

        TasksItemBean totalSample = (TasksItemBean) totalRef.element;
        StatusBean totalStatus = totalSample != null ? totalSample.getStatus() : null;
        Integer rateValue = totalStatus != null ? totalStatus.getRate() : null;
        CoinState.INSTANCE.setLimit(rateValue != null ? rateValue * 100 : CoinState.INSTANCE.getLimit());

        TasksItemBean leftSample = (TasksItemBean) leftRef.element;
        StatusBean leftStatus = leftSample != null ? leftSample.getStatus() : null;
        Integer left = leftStatus != null ? leftStatus.getLeftCount() : null;
        CoinState.INSTANCE.setThreshold(left != null ? left : CoinState.INSTANCE.getThreshold());

        double progress = Double.parseDouble(CoinState.INSTANCE.getRateText()) / (double) CoinState.INSTANCE.getLimit();
        CoinState.INSTANCE.setRatio((new BigDecimal(progress)).setScale(2, 1));

        StatusBean withdrawnStatus = totalSample != null ? totalSample.getStatus() : null;
        CoinState.INSTANCE.setWithdrawn(withdrawnStatus != null ? withdrawnStatus.getWithdrawn() : null);

        WithdrawBean daily = null;
        TasksItemBean totalTask = (TasksItemBean) totalRef.element;
        if (totalTask != null) {
            StatusBean dailyStatus = totalTask.getStatus();
            WithdrawInfo withdrawInfo = dailyStatus != null ? dailyStatus.getWithdrawInfo() : null;
            ArrayList dailyList = withdrawInfo != null ? withdrawInfo.getDaily() : null;
            daily = dailyList != null ? (WithdrawBean) CollectionsKt.getOrNull(dailyList, 0) : null;
        }
        CoinState.INSTANCE.setWithdrawBean(daily);

        double target = daily != null ? (double) daily.getLevel() / 100 : 100000.0;
        CoinState.INSTANCE.setWithdrawed(progress >= target);

        int levelValue = (int) (progress / target * (double) 100);
        levelValue = levelValue <= 100 ? levelValue : 100;
        CoinState.INSTANCE.setLevel(levelValue);

        EventBus.getDefault().post(CoinState.INSTANCE);
        return CoinState.INSTANCE;
    }
}
