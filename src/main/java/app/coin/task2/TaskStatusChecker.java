package app.coin.task2;

import android.text.TextUtils;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;

import ads.util.StringDecoder;

/**
 * 任务状态检查器。
 *
 * 解析任务中心返回的任务列表，统计各任务的完成情况。
 */
public final class TaskStatusChecker {

    public static final TaskStatusChecker INSTANCE = new TaskStatusChecker();

    public static int status = 1;

    /** 获取当前调度状态 */
    public final int getStatus() {
        return status;
    }

    /** 直接设置状态 */
    public final void updateStep(int value) {
        status = value;
    }

    /**
     * 解析任务中心响应，返回各任务完成信息。
     *
     * 按任务名称精确匹配，任务名称经编码存储。
     *
     * @return int[4]:
     *   [0] 第一个任务是否未完成（0 已完成，1 未完成）
     *   [1] 第二个任务是否未完成（0 已完成，1 未完成）
     *   [2] 第三个任务是否未完成（0 已完成，1 未完成）
     *   [3] 第三个任务的已完成次数
     */
    public final int[] check(TaskInfoEntity bean) {
        int[] result = {0, 0, 0, 0};

        for (TaskInfoItemBean taskInfo : bean.getTaskInfo()) {
            for (TasksItemBean task : taskInfo.getTasks()) {
                if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))
                        && task.getStatus().getCompleted() == 0) {
                    result[0] = 1;
                } else if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))
                        && task.getStatus().getCompleted() == 0) {
                    result[1] = 1;
                } else if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))) {
                    result[3] = task.getStatus().getDone();
                    if (task.getStatus().getCompleted() == 0) result[2] = 1;
                }
            }
        }

        return result;
    }
}
