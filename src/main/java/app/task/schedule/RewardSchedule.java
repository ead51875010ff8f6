/*
 * Decides whether the current local hour earns a double reward, using a task list cached in a
 * static field. refresh fetches the list once through the home channel's task listener and stores
 * the mapped snapshots, or null. hasRewardNow reads the local hour and returns the double flag of
 * the first task whose name starts with that hour.
 */
package app.task.schedule;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ads.util.StringDecoder;

import app.analytics.ChannelRegistry;
import app.coin.task.TaskMapper;
import app.coin.task.TaskSnapshot;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * 任务调度中心 — 以本地小时窗口判断当前时段是否双倍激励任务。
 */
public final class RewardSchedule {

    public static final RewardSchedule INSTANCE;
    /** null 表示尚未拉取或拉取结果为空 */
    public static List<TaskSnapshot> tasks;

    static {
        StringDecoder.decode("IgoYFBUcDR04IAkV");
        INSTANCE = new RewardSchedule();
    }

    public static final void setTasks(List<TaskSnapshot> value) {
        tasks = value;
    }

    /**
     * Skips the fetch once a list is cached; a null result is stored as null, so a later call
     * registers the listener again.
     */
    public final void refresh() {
        List<TaskSnapshot> list = tasks;
        if (list != null) {
            return;
        }
        ChannelRegistry.getHomeChannel().setTaskListener(
            new Function1<TaskInfoEntity, Unit>() {
                @Override
                public final Unit invoke(TaskInfoEntity resp) {
                    List<TaskSnapshot> snapshots = null;
                    if (resp != null) {
                        ArrayList<TaskInfoItemBean> taskInfo = resp.getTaskInfo();
                        if (taskInfo != null) {
                            snapshots = TaskMapper.toSnapshots(taskInfo);
                        }
                    }
                    // Stores null when the response or its task info is null.
                    setTasks(snapshots);
                    return Unit.INSTANCE;
                }
            });
    }

    /**
     * @return 当前小时是否命中任务列表且标记为双倍激励
     */
    public final boolean hasRewardNow() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0–23 in the device's default time zone.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        List<TaskSnapshot> list = tasks;
        if (list == null) {
            return false;
        }
        for (TaskSnapshot entity : list) {
            // Only the part before the first separator is compared, so a name whose leading part
            // is "14" matches from 14:00 to 14:59; "09" never matches hour 9, because
            // String.valueOf gives "9".
            List<String> parts = StringsKt.split(entity.getTaskName(), new String[]{StringDecoder.decode("XQ==")}, false, 0);
            String label = parts.get(0);
            if (TextUtils.equals(label, String.valueOf(hour))) {
                // The first matching entry decides, and any later entry for the same hour is
                // ignored.
                return entity.isDoubleFlag();
            }
        }
        return false;
    }
}
